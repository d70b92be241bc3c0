/*
 * Inflates or wraps the maintenance layout and finds its app bar: inflate builds the view tree and
 * hands it to bind, which looks the app bar up and fails at once if it is absent. The root must be
 * a LinearLayout, or the cast in bind throws ClassCastException.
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

/** View binding of layout activity_maintenance (MaintenanceActivity): the app bar over the maintenance nav host. */
public final class ActivityMaintenanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar appBar;

    private ActivityMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the root's layout parameters are dropped and the view
        // is not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_maintenance, null, false));
    }

    @NonNull
    public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
        int id = R.id.app_bar;
        CustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            return new ActivityMaintenanceBinding((LinearLayout) rootView, appBar);
        }
        // Puts the id's resource name in the message instead of returning a binding whose app bar
        // is null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
