/*
 * Abstract data-binding base for a layout whose only bound view is a CustomAppBar, kept in appBar,
 * with no observable fields.
 */
package unnamed;

import android.view.View;

import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.databinding.ViewDataBinding;

public abstract  class AppBarBinding5 extends ViewDataBinding {
    public AppBarBinding5(View _root, CustomAppBar appBar, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
    }
    public final CustomAppBar appBar;
}
