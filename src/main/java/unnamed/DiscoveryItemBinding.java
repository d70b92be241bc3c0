package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of layout discovery_item, one of the trusted device module's layouts. No screen
 * reads a view of it (the system's device chooser lists the cars); the module's
 * DataBinderMapperImpl makes it.
 */
public final class DiscoveryItemBinding extends BaseDataBinding {

    public DiscoveryItemBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        root.setTag(null);
        setRootTag(root);
    }
}
