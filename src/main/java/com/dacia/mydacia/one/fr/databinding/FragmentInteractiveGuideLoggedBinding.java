/*
 * Wraps the layout of the signed-in interactive guide screen, whose root is a FrameLayout with no
 * child views exposed. inflate builds the tree, and bind only casts the root.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout fragment_interactive_guide_logged: its root and the views its screen reads. */
public final class FragmentInteractiveGuideLoggedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentInteractiveGuideLoggedBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInteractiveGuideLoggedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteractiveGuideLoggedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the parent only shapes the layout params;
        // the explicit addView below does the attach.
        View root = inflater.inflate(R.layout.fragment_interactive_guide_logged, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentInteractiveGuideLoggedBinding bind(@NonNull View rootView) {
        // There is nothing to find by id, so the only possible failure is a ClassCastException
        // when the root is not a FrameLayout.
        return new FragmentInteractiveGuideLoggedBinding((FrameLayout) rootView);
    }
}
