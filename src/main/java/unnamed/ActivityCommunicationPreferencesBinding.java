/*
 * Inflates the communication preferences layout, checks that it contains the app bar and wraps the
 * root and the app bar together. The constructor is private, so inflate is the only way to obtain
 * an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/** The view binding of layout activity_communication_preferences (CommunicationPreferencesActivity). */
public final class ActivityCommunicationPreferencesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar appBar;

    private ActivityCommunicationPreferencesBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root comes back unattached to any view group and without
        // parent layout params.
        View root = inflater.inflate(R.layout.activity_communication_preferences, null, false);
        CustomAppBar appBar = ViewBindings.findChildViewById(root, R.id.appBar);
        // A layout without the app bar fails at once, with a message naming the missing id,
        // instead of leaving a null field to fail later.
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.appBar));
        }
        // The root must be a LinearLayout; any other root type throws ClassCastException.
        return new ActivityCommunicationPreferencesBinding((LinearLayout) root, appBar);
    }
}
