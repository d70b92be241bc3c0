/*
 * Gives typed access to the vehicle-selection step of the interactive guide: a prompt text and a
 * list of vehicles under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * must find both children before it constructs the binding, so the binding's fields are never
 * null.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout fragment_vehicle_selection_interactive_guide: its root and the views its screen reads. */
public final class FragmentVehicleSelectionInteractiveGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSelectVehicle;

    @NonNull
    public final RecyclerView rvVehiclesGuides;

    private FragmentVehicleSelectionInteractiveGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectVehicle, @NonNull RecyclerView rvVehiclesGuides) {
        this.rootView = rootView;
        this.tvSelectVehicle = tvSelectVehicle;
        this.rvVehiclesGuides = rvVehiclesGuides;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVehicleSelectionInteractiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVehicleSelectionInteractiveGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only produces matching layout params
        // for the root.
        View root = inflater.inflate(R.layout.fragment_vehicle_selection_interactive_guide, parent, false);
        // A true value needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentVehicleSelectionInteractiveGuideBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks to the throw with id set to that child's id. If tv_select_vehicle
        // is absent, the message names it and rv_vehicles_guides is not looked up.
        missingId: {
            id = R.id.tv_select_vehicle;
            TextView tvSelectVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectVehicle == null) {
                break missingId;
            }
            id = R.id.rv_vehicles_guides;
            RecyclerView rvVehiclesGuides = ViewBindings.findChildViewById(rootView, id);
            if (rvVehiclesGuides == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new FragmentVehicleSelectionInteractiveGuideBinding((LinearLayout) rootView, tvSelectVehicle, rvVehiclesGuides);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
