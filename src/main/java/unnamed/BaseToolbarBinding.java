package unnamed;

import android.view.View;
import android.widget.Toolbar;

/**
 * Data binding of layout toolbar_fragment_activity (kamereonui module): an app bar holding a
 * toolbar; FragmentToolbarBinding maps it.
 */
public abstract class BaseToolbarBinding extends BaseDataBinding {
    public final Toolbar toolbar;

    protected BaseToolbarBinding(Object bindingComponent, View root, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.toolbar = toolbar;
    }
}
