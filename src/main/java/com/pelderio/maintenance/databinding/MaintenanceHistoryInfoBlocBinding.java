/*
 * Wraps the info block of the maintenance history, which is reached through the parent binding's
 * moreInfoBlocLayout field. bind finds its call-to-action and text views, or throws naming the
 * first one that is missing.
 */
package com.pelderio.maintenance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/**
 * View binding of layout maintenance_history_info_bloc (included in fragment_maintenance_history),
 * written by hand: the info text and its call to action.
 */
public final class MaintenanceHistoryInfoBlocBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoBlocCta;

    @NonNull
    public final TextView infoBlocTxt;

    private MaintenanceHistoryInfoBlocBinding(@NonNull LinearLayout rootView, @NonNull TextView infoBlocCta,
            @NonNull TextView infoBlocTxt) {
        this.rootView = rootView;
        this.infoBlocCta = infoBlocCta;
        this.infoBlocTxt = infoBlocTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaintenanceHistoryInfoBlocBinding bind(@NonNull View rootView) {
        // The call to action is looked up first, so when both views are missing the message names
        // info_bloc_cta.
        int id = R.id.info_bloc_cta;
        TextView infoBlocCta = ViewBindings.findChildViewById(rootView, id);
        if (infoBlocCta != null) {
            id = R.id.info_bloc_txt;
            TextView infoBlocTxt = ViewBindings.findChildViewById(rootView, id);
            if (infoBlocTxt != null) {
                // Requires a LinearLayout root, which is cast without a check.
                return new MaintenanceHistoryInfoBlocBinding((LinearLayout) rootView, infoBlocCta, infoBlocTxt);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
