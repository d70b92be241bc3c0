/*
 * Finds the honeymoon FAQ section's button, image and title inside the view that hosts them, since
 * the layout has no root of its own. inflate() adds the layout's children straight into parent. It
 * then looks each id up under parent and throws as soon as one is missing. Parent itself becomes
 * the binding's root.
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

/** The view binding of layout faq_honey_moon_section (a merge layout that its section view inflates into itself). */
public final class FaqHoneyMoonSectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button buttonHoneymoon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private FaqHoneyMoonSectionBinding(@NonNull View rootView, @NonNull Button buttonHoneymoon, @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonHoneymoon = buttonHoneymoon;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqHoneyMoonSectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent, this two-argument inflate attaches the children to it, which a
        // merge layout requires.
        inflater.inflate(R.layout.faq_honey_moon_section, parent);
        // The index order here fixes the casts below: 0 is the button, 1 the image, 2 the title,
        // so adding an id means changing both places.
        int[] ids = {R.id.button_honeymoon, R.id.image, R.id.title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(parent, ids[i]);
            if (views[i] == null) {
                // The message carries the missing id's resource name, showing which view the
                // layout lacks.
                throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(ids[i]));
            }
        }
        // Parent is the root, so getRoot() returns the host view rather than a view of this
        // layout.
        return new FaqHoneyMoonSectionBinding(parent, (Button) views[0], (ImageView) views[1], (TextView) views[2]);
    }
}
