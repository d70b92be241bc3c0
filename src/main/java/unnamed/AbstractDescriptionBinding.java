/*
 * Holds the description TextView of a layout binding; the subclass supplies the view, and the
 * root, 0 and binding component go to BaseDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** The base of DescriptionItemBinding (resale's description_item): the description text. */
public abstract class AbstractDescriptionBinding extends BaseDataBinding {
    public final TextView description;

    protected AbstractDescriptionBinding(DataBindingComponent bindingComponent, View root, TextView description) {
        super(root, 0, bindingComponent);
        this.description = description;
    }
}
