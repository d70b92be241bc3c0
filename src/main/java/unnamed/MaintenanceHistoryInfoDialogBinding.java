/*
 * Keeps the views of the maintenance history information dialog: a toolbar, the page title text
 * and two subtitle/details text pairs under a constraint layout root. It does no view lookup
 * itself. The constructor stores the views it receives and getRoot returns the root, so callers
 * must find each view in the inflated layout before building it.
 */
package unnamed;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout fragment_maintenance_history_info_dialog (MaintenanceHistoryInfoDialog) that
 * the dialog keeps: the page title and toolbar, and the two subtitle / details pairs.
 */
public final class MaintenanceHistoryInfoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView maintenanceInfoDetails1;

    @NonNull
    public final TextView maintenanceInfoDetails2;

    @NonNull
    public final TextView maintenanceInfoSubtitle1;

    @NonNull
    public final TextView maintenanceInfoSubtitle2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPageTitle;

    /**
     * Argument order matters: the two details views come before the two subtitle views. All four
     * are TextView, so swapping them at a call site compiles and silently puts details views in
     * the subtitle fields.
     */
    public MaintenanceHistoryInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView maintenanceInfoDetails1,
            @NonNull TextView maintenanceInfoDetails2, @NonNull TextView maintenanceInfoSubtitle1,
            @NonNull TextView maintenanceInfoSubtitle2, @NonNull Toolbar toolbar, @NonNull TextView tvPageTitle) {
        this.rootView = rootView;
        this.maintenanceInfoDetails1 = maintenanceInfoDetails1;
        this.maintenanceInfoDetails2 = maintenanceInfoDetails2;
        this.maintenanceInfoSubtitle1 = maintenanceInfoSubtitle1;
        this.maintenanceInfoSubtitle2 = maintenanceInfoSubtitle2;
        this.toolbar = toolbar;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
