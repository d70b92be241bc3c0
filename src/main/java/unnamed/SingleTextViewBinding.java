/*
 * Abstract view binding that holds one TextView and a PopUpItemButton view model, which stays null
 * until it is assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextViewBinding extends BaseDataBinding {
    public PopUpItemButton viewModel;
    public final TextView textView;

    public SingleTextViewBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.textView = textView;
    }
}
