/*
 * Holds the activity_interactive_guide root, toolbar and progress bar. Both inflate overloads
 * create the view tree and hand it to bind, which resolves the toolbar, then the progress bar, by
 * id and builds the binding only when both exist; the root stays private and is reached through
 * getRoot.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout activity_interactive_guide: its root and the views its screen reads. */
public final class ActivityInteractiveGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressbar;

    private ActivityInteractiveGuideBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ProgressBar progressbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInteractiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInteractiveGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, so parent here only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_interactive_guide, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static ActivityInteractiveGuideBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a failed lookup breaks out with id still holding that view's id, so one
        // throw below serves both views.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }
            // Both views found; a root that is not a LinearLayout throws ClassCastException here.
            return new ActivityInteractiveGuideBinding((LinearLayout) rootView, toolbar, progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
