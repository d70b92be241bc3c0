/*
 * Keeps the two views of the PIN set-up layout that callers reach through the binding, a step
 * indicator and a toolbar, both handed in by a subclass or mapper when it is built.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelderio.myrui.IviBreadCrumb;

/** Data binding of layout activity_init_pin: the PIN steps' indicator and the toolbar. */
public abstract class ActivityInitPinBinding extends ViewDataBinding {

    public final IviBreadCrumb indicatorPinCode;

    public final Toolbar toolbar;

    public ActivityInitPinBinding(DataBindingComponent bindingComponent, View root, IviBreadCrumb indicatorPinCode, Toolbar toolbar) {
        // Passing zero tells the base binding that no observable fields are watched, so no change
        // listeners are ever registered.
        super(bindingComponent, root, 0);
        this.indicatorPinCode = indicatorPinCode;
        this.toolbar = toolbar;
    }
}
