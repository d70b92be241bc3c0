/*
 * Data-binding class for a layout with no bound variables. It tracks a single dirty flag, which
 * invalidateAll sets and executeBindings clears, and it maps six view ids to the binding's view
 * indexes 1 to 6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dacia.mydacia.one.fr.R;

public final class EguideListBinding extends CoordinatorBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.eguide_list, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.error_area, 4);
        sViewsWithIds.put(R.id.txt_error, 5);
        sViewsWithIds.put(R.id.bt_error, 6);
    }

    public EguideListBinding(Object bindingComponent, View root, CoordinatorLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the same lock that hasPendingBindings reads it with, so a
            // pending rebind is visible across threads.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
