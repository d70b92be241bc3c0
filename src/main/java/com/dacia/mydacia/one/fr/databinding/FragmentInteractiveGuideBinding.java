/*
 * Wraps the layout of the interactive guide screen, whose root is a FrameLayout with no child
 * views exposed. The inflate overloads build the tree and call bind, which only casts the root.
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

/** View binding of layout fragment_interactive_guide: its root and the views its screen reads. */
public final class FragmentInteractiveGuideBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentInteractiveGuideBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInteractiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteractiveGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only provides layout params; attaching happens in the next step, and a
        // true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_interactive_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentInteractiveGuideBinding bind(@NonNull View rootView) {
        // No child is looked up, so this never throws for a missing view; it only throws
        // ClassCastException when the root is not a FrameLayout.
        return new FragmentInteractiveGuideBinding((FrameLayout) rootView);
    }
}
