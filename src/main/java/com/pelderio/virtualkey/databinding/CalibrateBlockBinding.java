/*
 * Binds the calibrate_block layout by looking up its title, text and button under the root and
 * keeping them in public fields for the screen to fill and wire. bind is the only way to build
 * one; it fails at once, naming the resource of the first view it cannot find.
 */
package com.pelderio.virtualkey.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout calibrate_block: the calibration block of the virtual key screens; the block itself is its container. */
public final class CalibrateBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView text;

    @NonNull
    public final OneButton button;

    private CalibrateBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView text, @NonNull OneButton button) {
        this.rootView = rootView;
        // container and getRoot are the same LinearLayout: the block's root has no separate
        // container view.
        this.container = rootView;
        this.title = title;
        this.text = text;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalibrateBlockBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, the exception names the view that
        // was not found; title is checked first, then text, then button.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.button;
            OneButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // The root is cast without a check, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new CalibrateBlockBinding((LinearLayout) rootView, title, text, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
