/*
 * Binds the maintenance history screen: inflate builds the layout and hands its root to bind. bind
 * looks up four children by id and wraps the two included blocks in their own bindings. The result
 * exposes the list, the progress bar, the empty state and the info block as non-null fields. A
 * missing view makes binding fail with an exception naming it, so no partly filled binding is ever
 * returned.
 */
package com.pelderio.maintenance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout fragment_maintenance_history (MaintenanceHistoryFragment), written by hand
 * as the build generates none: the info bloc and empty-state includes, the history list and the
 * progress bar.
 */
public final class FragmentMaintenanceHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaintenanceHistoryEmptyStateBinding emptyHistory;

    @NonNull
    public final MaintenanceHistoryInfoBlocBinding moreInfoBlocLayout;

    @NonNull
    public final RecyclerView pastMaintenanceRv;

    @NonNull
    public final ProgressBar progressbar;

    private FragmentMaintenanceHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull MaintenanceHistoryEmptyStateBinding emptyHistory,
            @NonNull MaintenanceHistoryInfoBlocBinding moreInfoBlocLayout,
            @NonNull RecyclerView pastMaintenanceRv, @NonNull ProgressBar progressbar) {
        this.rootView = rootView;
        this.emptyHistory = emptyHistory;
        this.moreInfoBlocLayout = moreInfoBlocLayout;
        this.pastMaintenanceRv = pastMaintenanceRv;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent for its layout params but not attached; it is
        // added to the parent by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_maintenance_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMaintenanceHistoryBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup fails the message below names
        // exactly that view. For example, a layout without past_maintenance_rv passes the first
        // two lookups, stops at the third, and reports that name.
        int id = R.id.empty_history;
        View emptyHistory = ViewBindings.findChildViewById(rootView, id);
        if (emptyHistory != null) {
            id = R.id.more_info_bloc_layout;
            View moreInfoBlocLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoBlocLayout != null) {
                id = R.id.past_maintenance_rv;
                RecyclerView pastMaintenanceRv = ViewBindings.findChildViewById(rootView, id);
                if (pastMaintenanceRv != null) {
                    id = R.id.progressbar;
                    ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
                    if (progressbar != null) {
                        // The root is cast to LinearLayout without a check, so a layout with
                        // another root type fails here. Each include is bound by its own bind,
                        // which can also throw for its inner views.
                        return new FragmentMaintenanceHistoryBinding((LinearLayout) rootView,
                                MaintenanceHistoryEmptyStateBinding.bind(emptyHistory),
                                MaintenanceHistoryInfoBlocBinding.bind(moreInfoBlocLayout),
                                pastMaintenanceRv, progressbar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
