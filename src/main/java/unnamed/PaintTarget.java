package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of layout associate_cars_layout, under the name the trusted device
 * DataBinderMapperImpl gives it. No screen reads a view of it; the mapper makes it.
 */
public final class PaintTarget extends BaseDataBinding {

    public PaintTarget(View root, DataBindingComponent component) {
        super(root, 0, component);
        root.setTag(null);
        setRootTag(root);
    }
}
