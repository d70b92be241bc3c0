/*
 * Holds the six views of the charge screen as final fields, each filled once from the constructor;
 * it declares no variables and no binding logic of its own. getRootView returns the same
 * coordinator layout as rootLayout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.charge.ChargeModeView;

/**
 * Data binding of layout activity_remote (RemoteChargeActivity, the charge mode and its schedules):
 * the views the activity reads; ChargeSchedulesBinding maps them.
 */
public abstract class ActivityRemoteBinding extends ViewDataBinding {
    public final ChargeModeView chargeModeView;
    public final OneButton saveButton;
    public final RecyclerView rcvSchedules;
    public final CoordinatorLayout rootLayout;
    public final SmartChargeBanner smartChargeBanner;
    public final Toolbar toolbar;

    protected ActivityRemoteBinding(Object bindingComponent, View root, ChargeModeView chargeModeView, OneButton saveButton,
                                    RecyclerView rcvSchedules, CoordinatorLayout rootLayout,
                                    SmartChargeBanner smartChargeBanner, Toolbar toolbar) {
        // Zero local fields means this layout registers no observable fields, so no field change
        // can mark it for a rebind.
        super(bindingComponent, root, 0);
        this.chargeModeView = chargeModeView;
        this.saveButton = saveButton;
        this.rcvSchedules = rcvSchedules;
        this.rootLayout = rootLayout;
        this.smartChargeBanner = smartChargeBanner;
        this.toolbar = toolbar;
    }

    /** The root layout, as the activity names it. */
    public CoordinatorLayout getRootView() {
        return rootLayout;
    }
}
