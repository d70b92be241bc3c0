package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The app's data bindings' base: ViewDataBinding, built from the root view first, with the
 * inflation helper the bindings call. Bindings written with the short names of ViewDataBinding's
 * methods (c executeBindings, g hasPendingBindings, i invalidateAll, m onFieldChange, s setVariable,
 * o requestRebind), or onFieldChange with the field id second, override those; the others override
 * ViewDataBinding's own.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(View root, int localFieldCount, Object bindingComponent) {
        super((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    /** Inflates a data-binding layout and returns its binding (DataBindingUtil.inflate). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                               boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * ViewDataBinding.mapBindings (protected) for the module DataBinderMapperImpls, which call it
     * from outside a binding.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                       IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** mapBindings over the roots of a merge layout. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
                                       IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, roots, numBindings, includes, viewsWithIds);
    }

    @Override
    protected void executeBindings() {
        c();
    }

    @Override
    public boolean hasPendingBindings() {
        return g();
    }

    @Override
    public void invalidateAll() {
        i();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return m(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return s(variableId, value);
    }

    /** executeBindings: a binding without expressions has nothing to execute. */
    public void c() {
    }

    /** hasPendingBindings: none unless the binding tracks dirty flags. */
    public boolean g() {
        return false;
    }

    /** invalidateAll: rebinds at the next frame. */
    public void i() {
        requestRebind();
    }

    /** onFieldChange: no observed field unless the binding declares one. */
    public boolean m(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** onFieldChange with its arguments in the order some bindings write them. */
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** setVariable: no variable unless the binding declares one. */
    public boolean s(int variableId, Object value) {
        return false;
    }

    /** requestRebind. */
    protected void o() {
        requestRebind();
    }

    /** Declared here so that a binding of this package may ask its included bindings to rebind. */
    @Override
    protected void requestRebind() {
        super.requestRebind();
    }

    /** ViewDataBinding's requestRebind, for bindings that override requestRebind to set their dirty flags first. */
    protected void scheduleRebind() {
        super.requestRebind();
    }
}
