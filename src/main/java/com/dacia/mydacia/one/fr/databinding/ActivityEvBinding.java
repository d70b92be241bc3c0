/*
 * Holds the activity_ev root and toolbar; inflate builds the view tree without a parent and bind
 * looks the toolbar up by id, so a layout without it fails at binding time rather than later.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout activity_ev (EvActivity): the toolbar over the EV programs' navigation host. */
public final class ActivityEvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityEvBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent; the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.activity_ev, null, false));
    }

    @NonNull
    public static ActivityEvBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new ActivityEvBinding((LinearLayout) rootView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
