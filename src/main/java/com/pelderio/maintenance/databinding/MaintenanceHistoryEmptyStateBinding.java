/*
 * Wraps the empty-state block of the maintenance history, which is reached through the parent
 * binding's emptyHistory field. bind receives the view the parent found for its include and looks
 * up the button, the image and the two texts in a fixed order. Every field is non-null once bind
 * returns; otherwise bind throws with the missing view's name.
 */
package com.pelderio.maintenance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout maintenance_history_empty_state (included in fragment_maintenance_history),
 * written by hand: the state image, title, message and the more-info button.
 */
public final class MaintenanceHistoryEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OneButton btnMoreInfo;

    @NonNull
    public final ImageView ivHistoryState;

    @NonNull
    public final TextView tvHistoryMessage;

    @NonNull
    public final TextView tvHistoryTitle;

    private MaintenanceHistoryEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull OneButton btnMoreInfo,
            @NonNull ImageView ivHistoryState, @NonNull TextView tvHistoryMessage, @NonNull TextView tvHistoryTitle) {
        this.rootView = rootView;
        this.btnMoreInfo = btnMoreInfo;
        this.ivHistoryState = ivHistoryState;
        this.tvHistoryMessage = tvHistoryMessage;
        this.tvHistoryTitle = tvHistoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaintenanceHistoryEmptyStateBinding bind(@NonNull View rootView) {
        // The lookups run in this order and stop at the first miss; id keeps the last id tried, so
        // the message names the view that was missing.
        int id = R.id.btn_more_info;
        OneButton btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
        if (btnMoreInfo != null) {
            id = R.id.iv_history_state;
            ImageView ivHistoryState = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryState != null) {
                id = R.id.tv_history_message;
                TextView tvHistoryMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvHistoryMessage != null) {
                    id = R.id.tv_history_title;
                    TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvHistoryTitle != null) {
                        // rootView must be a LinearLayout, because this cast has no check.
                        return new MaintenanceHistoryEmptyStateBinding((LinearLayout) rootView, btnMoreInfo,
                                ivHistoryState, tvHistoryMessage, tvHistoryTitle);
                    }
                }
            }
        }
        // Names the missing view; for example, if the first three lookups succeed, the message
        // names tv_history_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
