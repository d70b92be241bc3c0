/*
 * Binding for a layout with an app bar, toolbar and nav host fragment and no bound variables,
 * tracking a single dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;

public final class MainActivityBinding extends ActivityChargeScheduleBinding {

    /**
     * Maps each listed view id to its slot, 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
    }

    @Override
    public final boolean m(int localFieldId, int remoteFieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        // Marks the binding dirty under the lock, then calls o outside it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }

    public MainActivityBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, Toolbar toolbar) {
        super(bindingComponent, root, constraintLayout, toolbar);
    }
}
