/*
 * Binding for a toolbar fragment layout that maps two views, an AppBarLayout at index 0 and a
 * Toolbar at index 1. The constructor clears the AppBarLayout's tag, registers this binding on the
 * root view under R.id.dataBinding and calls i() to mark itself dirty. c() clears that mark and
 * g() reports it. No variables or observable fields are tracked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toolbar;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentToolbarBinding extends BaseToolbarBinding {
    
    public static final SparseIntArray bindingIds;
    /**
     * -1 until the constructor's call to i() sets it to 1; c() resets it to 0, and g() treats any
     * nonzero value as pending work.
     */
    public long dirtyFlags = -1L;

    public FragmentToolbarBinding(View root, DataBindingComponent bindingComponent) {
        // Two views are mapped; bindingIds puts the view with id fragment_toolbar at index 1,
        // which the private constructor casts to Toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, bindingIds));
    }

    private FragmentToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[1]);

        ((AppBarLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    static {
        bindingIds = new SparseIntArray();
        bindingIds.put(R.id.fragment_toolbar, 1);
    }
}
