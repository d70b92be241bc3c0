/*
 * Binds the toolbar_activity layout, which has no variables. The constructor keeps the app bar and
 * toolbar as they are passed in. One dirty flag, read and written under the instance lock, records
 * whether a rebind is pending: i() sets it and requests a rebind, g() reports it, and c() clears
 * it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data binding of layout toolbar_activity (kamereonui module; MaintenancePageBinding includes it):
 * the app bar (root) and its toolbar.
 */
public class ToolbarActivityBinding extends BaseDataBinding {

    /**
     * Puts the toolbar's view id at index 1 of the bound views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
    }

    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    /**
     * Starts at -1, so a new binding counts as dirty until c() first clears it.
     */
    public long dirtyFlags = -1L;

    public ToolbarActivityBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        super(root, 0, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
