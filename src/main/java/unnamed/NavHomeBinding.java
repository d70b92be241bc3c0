/*
 * A data binding for a layout made of a root ConstraintLayout, a CustomAppBar and a
 * FragmentContainerView, holding no bindable variables. mapBindings fills a three-slot array with
 * the root at slot 0 and the ids from sViewsWithIds at slots 1 and 2; the app bar is passed to the
 * base class. The dirty flags only record whether a rebind was requested. invalidateAll sets them
 * to 1, executeBindings clears them, and no field or variable change ever sets them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NavHomeBinding extends AppBarViewHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.nav_home_fragment, 2);
    }

    public NavHomeBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private NavHomeBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (CustomAppBar) bindings[1], component);
        // Starting at -1 marks every bit dirty until the first bind.
        this.mDirtyFlags = -1;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root view with this binding under R.id.dataBinding lets the binding later be
        // found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing, because this binding holds no variables.
        return true;
    }
}
