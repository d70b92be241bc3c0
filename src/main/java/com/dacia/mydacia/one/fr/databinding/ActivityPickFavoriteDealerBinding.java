/*
 * Wraps the inflated dealer-picker layout. inflate builds the view tree without a parent and
 * passes it to bind. bind finds the one required child, and if that child is absent it fails at
 * once with its resource name.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/** View binding of layout activity_pick_favorite_dealer (PickFavoriteDealerActivity): the app bar over the dealer picker. */
public final class ActivityPickFavoriteDealerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar toolbar;

    private ActivityPickFavoriteDealerBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPickFavoriteDealerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater ignores the layout root's layout_ attributes, and the
        // tree is attached to nothing.
        return bind(inflater.inflate(R.layout.activity_pick_favorite_dealer, null, false));
    }

    @NonNull
    public static ActivityPickFavoriteDealerBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        // Only rootView's children and their descendants are searched, so the root itself can
        // never be taken as the toolbar.
        CustomAppBar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityPickFavoriteDealerBinding((LinearLayout) rootView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
