package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The data binding runtime's protected steps that the generated mapper of the app module
 * (com.accenture.myrenault.DataBinderMapperImpl) performs while it builds a binding inline: mapping
 * a layout's views into binding slots, and linking an included binding to the binding that holds
 * it. The generated bindings do these from inside ViewDataBinding; the mapper is no subclass, so
 * it reaches them here.
 */
public final class ViewBindingAccess {

    private ViewBindingAccess() {
    }

    /** ViewDataBinding.mapBindings: the views of root by binding tag or by id (viewsWithIds). */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    /** ViewDataBinding.setContainedBinding: included becomes a child of container. */
    public static void setContainingBinding(ViewDataBinding included, ViewDataBinding container) {
        if (included != null) {
            container.setContainedBinding(included);
        }
    }
}
