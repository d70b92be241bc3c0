/*
 * Data binding for a layout with a CoordinatorLayout root, a MapView and a NestedScrollView bottom
 * sheet, and no binding variables. The constructor maps the three views and passes the sheet and
 * the map to FragmentDealerMapBinding. It then tags the root view with this binding and marks it
 * dirty, and executeBindings only clears that dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.MapView;

public final class MapBottomSheetBinding extends FragmentDealerMapBinding {
    /**
     * Maps each view id to its slot in the bindings array: mapview to 1 and bottomsheet to 2. Slot
     * 0 is the root, which is why mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any non-zero value means a rebind is pending; it starts at -1 and invalidateAll sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mapview, 1);
        sViewsWithIds.put(R.id.bottomsheet, 2);
    }

    public MapBottomSheetBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, BaseDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The bound views are mapped once and handed to the superclass constructor.
    private MapBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (NestedScrollView) bindings[2], (MapView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so executing bindings only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id, although nothing is stored.
        return true;
    }
}
