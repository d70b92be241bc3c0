/*
 * Binds one downloaded-guide entry: a car image, its name and release period, consult and delete
 * actions, and a bottom separator under a LinearLayout root. Either inflate overload ends in bind.
 * bind resolves the six children in order and constructs the binding only when every one of them
 * is present.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout view_downloaded_guide: its root and the views its screen reads. */
public final class ViewDownloadedGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final TextView tvCarName;

    @NonNull
    public final TextView tvReleasePeriod;

    @NonNull
    public final TextView tvConsultGuide;

    @NonNull
    public final TextView tvDeleteGuide;

    @NonNull
    public final View separatorBottom;

    private ViewDownloadedGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar, @NonNull TextView tvCarName, @NonNull TextView tvReleasePeriod, @NonNull TextView tvConsultGuide, @NonNull TextView tvDeleteGuide, @NonNull View separatorBottom) {
        this.rootView = rootView;
        this.ivCar = ivCar;
        this.tvCarName = tvCarName;
        this.tvReleasePeriod = tvReleasePeriod;
        this.tvConsultGuide = tvConsultGuide;
        this.tvDeleteGuide = tvDeleteGuide;
        this.separatorBottom = separatorBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDownloadedGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater ignores the layout root's layout_ width, height and
        // margins.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDownloadedGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case; a given parent only gives the root matching layout
        // params, and the add, if asked for, is done next.
        View root = inflater.inflate(R.layout.view_downloaded_guide, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static ViewDownloadedGuideBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks here with id naming that view. A missing tv_delete_guide,
        // for example, means the first four lookups succeeded; separator_bottom is then skipped
        // and the message names tv_delete_guide.
        missingId: {
            id = R.id.iv_car;
            ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }
            id = R.id.tv_car_name;
            TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarName == null) {
                break missingId;
            }
            id = R.id.tv_release_period;
            TextView tvReleasePeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvReleasePeriod == null) {
                break missingId;
            }
            id = R.id.tv_consult_guide;
            TextView tvConsultGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultGuide == null) {
                break missingId;
            }
            id = R.id.tv_delete_guide;
            TextView tvDeleteGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteGuide == null) {
                break missingId;
            }
            id = R.id.separator_bottom;
            // Typed as a plain View, so any view class with this id is accepted.
            View separatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (separatorBottom == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ViewDownloadedGuideBinding((LinearLayout) rootView, ivCar, tvCarName, tvReleasePeriod, tvConsultGuide, tvDeleteGuide, separatorBottom);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
