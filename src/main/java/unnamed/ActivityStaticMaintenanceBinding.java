package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Data binding of layout activity_static_maintenance (StaticMaintenanceActivity; MaintenancePageBinding
 * maps it): the toolbar include and the page include in the root coordinator layout.
 */
public abstract class ActivityStaticMaintenanceBinding extends BaseDataBinding {
    public final ToolbarActivityBinding toolbarLayout;
    public final StaticMaintenanceBinding mainContent;
    public final CoordinatorLayout rootLayout;

    protected ActivityStaticMaintenanceBinding(Object bindingComponent, View root, ToolbarActivityBinding toolbarLayout,
            StaticMaintenanceBinding mainContent, CoordinatorLayout rootLayout) {
        super(root, 2, bindingComponent);
        this.toolbarLayout = toolbarLayout;
        this.mainContent = mainContent;
        this.rootLayout = rootLayout;
    }
}
