/*
 * Binds the top section layout: bind looks up the title, text1 and three button views under a
 * given root, in that order, and builds the binding, while the constructor only stores the views
 * it is handed. getRoot returns the LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout vk_activation_top_section: its root and the views its screen reads. */
public final class VkActivationTopSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView button3;

    public VkActivationTopSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView text1, @NonNull TextView button1, @NonNull TextView button2, @NonNull TextView button3) {
        this.rootView = rootView;
        this.title = title;
        this.text1 = text1;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static VkActivationTopSectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. id always holds the id of the
        // lookup that failed, so only the first missing view is reported even when several are
        // absent.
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
            // The buttons are bound as TextView, so any view under these ids must be a TextView or
            // a subclass of it.
            id = R.id.button1;
            TextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.button2;
            TextView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.button3;
            TextView button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }
            // Reached once all five views are found; the root is cast to LinearLayout here.
            return new VkActivationTopSectionBinding((LinearLayout) rootView, title, text1, button1, button2, button3);
        }
        // Turns the failed id into its resource name for the NullPointerException message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
