/*
 * Data binding for a layout whose root ConstraintLayout holds a CustomAppBar and a
 * FragmentContainerView, with no bound variables. The public constructor maps the root's views
 * once into a three-slot array. The private constructor passes the app bar to the superclass,
 * registers this binding as the root's tag and marks everything dirty. After that only the dirty
 * flag changes: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

public final class AppBarNavBinding extends ActivityOnboardPairingBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 1);
        sparseIntArray.put(R.id.onboard_nav_host_fragment, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public AppBarNavBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Bindings are mapped once and handed to the super constructor.
    private AppBarNavBinding(View view, DataBindingComponent bindingComponent, Object[] k) {
        // Slots follow sViewsWithIds, with 1 for the app bar and 2 for the fragment container,
        // while slot 0 is cast to ConstraintLayout as the root.
        super(view, (CustomAppBar) k[1], bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) k[0]).setTag(null);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) k[2];
        // Tagging the root view with this binding lets the binding be found again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
