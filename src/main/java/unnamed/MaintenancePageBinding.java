/*
 * Data binding for a maintenance screen built from two included layouts, a toolbar and a static
 * content page. It keeps its own dirty bits and forwards execute, pending checks and invalidation
 * to both child bindings. The screen counts as pending while either child does.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dacia.mydacia.one.fr.R;

public final class MaintenancePageBinding extends ActivityStaticMaintenanceBinding {

    /**
     * Declares three views: the root at index 0 includes the toolbar layout at slot 1 and the
     * content page at slot 2.
     */
    public static final IncludedLayouts INCLUDES;

    /**
     * Bit 1 marks a toolbar change and bit 2 a content change; 4 is the full-invalidate value.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_activity", "content_static_maintenance_page"}, new int[]{1, 2}, new int[]{R.layout.toolbar_activity, R.layout.content_static_maintenance_page});
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children execute after this binding's flags are cleared, so their own views are
        // refreshed as well.
        this.toolbarLayout.executePendingBindings();
        this.mainContent.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside this lock; if either reports pending, the whole binding
        // is pending.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mainContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: after invalidateAll the flags are 4, and a later toolbar change ORs in 1,
            // giving 5.
            this.mDirtyFlags = 4;
        }
        this.toolbarLayout.invalidateAll();
        this.mainContent.invalidateAll();
        requestRebind();
    }

    // Local field 0 is the toolbar include, 1 the static content include.
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            // Only fieldId 0 is tracked; any other id returns false and leaves the flags
            // unchanged.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        // Any local field other than 0 and 1 is ignored.
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public MaintenancePageBinding(Object obj, View view, ToolbarActivityBinding toolbarActivityBinding, StaticMaintenanceBinding contentStaticMaintenancePageBinding, CoordinatorLayout coordinatorLayout) {
        super(obj, view, toolbarActivityBinding, contentStaticMaintenancePageBinding, coordinatorLayout);
    }
}
