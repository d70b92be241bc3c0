/*
 * Abstract data binding of the warning layout: it keeps the icon, title and divider in public
 * final fields set once, and leaves finding those views to a subclass, which passes them in after
 * BaseDataBinding receives the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Binding of res/layout/warning_view.xml (WarningView): its icon, title and divider. */
public abstract class WarningBinding extends BaseDataBinding {

    public final ImageView warningIcon;
    public final TextView warningTitle;
    public final View divider;

    protected WarningBinding(DataBindingComponent bindingComponent, View root, ImageView warningIcon,
                             TextView warningTitle, View divider) {
        super(root, 0, bindingComponent);
        this.warningIcon = warningIcon;
        this.warningTitle = warningTitle;
        this.divider = divider;
    }
}
