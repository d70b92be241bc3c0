/*
 * Abstract data-binding class that keeps the two TextViews passed to it; the 0 given to
 * ViewDataBinding is its local field count.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextViewBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextViewBinding(Object component, View view, TextView first, TextView second) {
        super(component, view, 0);
        this.firstText = first;
        this.secondText = second;
    }
}
