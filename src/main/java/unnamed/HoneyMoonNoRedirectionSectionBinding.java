/*
 * Inflates the section layout straight into the given parent and binds its image, title and
 * subtitle, with the parent itself as the binding's root. The only entry point needs a parent,
 * because the inflated views are attached to it and then looked up there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** The view binding of layout honey_moon_no_redirection_section (a merge layout that its section view inflates into itself). */
public final class HoneyMoonNoRedirectionSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private HoneyMoonNoRedirectionSectionBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HoneyMoonNoRedirectionSectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing a parent without an attach flag makes LayoutInflater attach the inflated views
        // to parent. The returned view is ignored because lookup happens in parent.
        inflater.inflate(R.layout.honey_moon_no_redirection_section, parent);
        // The order of ids fixes the casts below: 0 is the image, 1 the title and 2 the subtitle.
        int[] ids = {R.id.image, R.id.title, R.id.subtitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The ids are searched among all of parent's descendants. If parent already holds
            // other views with these ids, one of those may be returned instead.
            views[i] = ViewBindings.findChildViewById(parent, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(ids[i]));
            }
        }
        // parent is passed as the root, so getRoot returns the container rather than a view of the
        // inflated layout.
        return new HoneyMoonNoRedirectionSectionBinding(parent, (ImageView) views[0], (TextView) views[1], (TextView) views[2]);
    }
}
