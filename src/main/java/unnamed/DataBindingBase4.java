package unnamed;

import android.view.View;

/**
 * Base of the bindings whose layout root is handed in as a view of its own (ToolbarBinding3): it
 * keeps that root as layoutRoot.
 */
public abstract class DataBindingBase4 extends BaseDataBinding {
    public final View layoutRoot;

    protected DataBindingBase4(Object bindingComponent, View root, View layoutRoot) {
        super(root, 0, bindingComponent);
        this.layoutRoot = layoutRoot;
    }
}
