/*
 * Binds the bottom section layout: bind looks up the title and text views under a given root and
 * builds the binding, while the constructor only stores the views it is handed. getRoot returns
 * the LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout vk_activation_bottom_section: its root and the views its screen reads. */
public final class VkActivationBottomSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView text;

    public VkActivationBottomSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView text) {
        this.rootView = rootView;
        this.title = title;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static VkActivationBottomSectionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits early on the first view not found and leaves id set to that
        // view's id. For example, with title found but text missing, id holds R.id.text when
        // control reaches the throw.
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
            // Reached only when both views were found; the cast fails if the root is not a
            // LinearLayout.
            return new VkActivationBottomSectionBinding((LinearLayout) rootView, title, text);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
