/*
 * Gives typed access to the date-selection step of the interactive guide: a list of dates, a
 * label, and confirm and cancel buttons under a LinearLayout root. Both inflate overloads end in
 * bind. bind resolves the four views in a fixed order and builds the binding only when all of them
 * are present, so every public field is non-null once an instance exists.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout fragment_date_selection_interactive_guide: its root and the views its screen reads. */
public final class FragmentDateSelectionInteractiveGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvGuideDates;

    @NonNull
    public final Button btnConfirmPeriod;

    @NonNull
    public final TextView tvSelectPeriod;

    @NonNull
    public final Button btnCancelPeriod;

    private FragmentDateSelectionInteractiveGuideBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGuideDates, @NonNull Button btnConfirmPeriod, @NonNull TextView tvSelectPeriod, @NonNull Button btnCancelPeriod) {
        this.rootView = rootView;
        this.rvGuideDates = rvGuideDates;
        this.btnConfirmPeriod = btnConfirmPeriod;
        this.tvSelectPeriod = tvSelectPeriod;
        this.btnCancelPeriod = btnCancelPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDateSelectionInteractiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are dropped by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDateSelectionInteractiveGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the parent only supplies layout params here; the
        // add is done once, by hand, below.
        View root = inflater.inflate(R.layout.fragment_date_selection_interactive_guide, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentDateSelectionInteractiveGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's id. For
        // example, if rv_guide_dates and btn_confirm_period are found but tv_select_period is not,
        // the exception names tv_select_period and btn_cancel_period is never looked up.
        missingId: {
            id = R.id.rv_guide_dates;
            RecyclerView rvGuideDates = ViewBindings.findChildViewById(rootView, id);
            if (rvGuideDates == null) {
                break missingId;
            }
            id = R.id.btn_confirm_period;
            Button btnConfirmPeriod = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPeriod == null) {
                break missingId;
            }
            id = R.id.tv_select_period;
            TextView tvSelectPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPeriod == null) {
                break missingId;
            }
            id = R.id.btn_cancel_period;
            Button btnCancelPeriod = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelPeriod == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new FragmentDateSelectionInteractiveGuideBinding((LinearLayout) rootView, rvGuideDates, btnConfirmPeriod, tvSelectPeriod, btnCancelPeriod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
