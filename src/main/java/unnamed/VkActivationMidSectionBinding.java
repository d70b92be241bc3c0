/*
 * Binds the mid section layout: bind looks up the title, text1 and text2 views under a given root,
 * in that order, and builds the binding, while the constructor only stores the views it is handed.
 * getRoot returns the LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout vk_activation_mid_section: its root and the views its screen reads. */
public final class VkActivationMidSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    public VkActivationMidSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView text1, @NonNull TextView text2) {
        this.rootView = rootView;
        this.title = title;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static VkActivationMidSectionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first missing
        // view. With title and text1 found but text2 absent, the error reports text2's resource
        // name; when an earlier view is missing, the later ones are never searched.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            // All three views were found; the root must be a LinearLayout or the cast throws.
            return new VkActivationMidSectionBinding((LinearLayout) rootView, title, text1, text2);
        }
        // Resolves the numeric id to its resource name, so the exception message says which view
        // is absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
