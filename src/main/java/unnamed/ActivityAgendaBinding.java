/*
 * Binds the views of the agenda activity's layout: bind looks up the app bar and the fragment
 * container under a given root and wraps them together with that root. Because the constructor is
 * private, bind is the only way to build one, and afterwards the holder just hands the views back.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;

/** The views of layout activity_agenda (AgendaActivity): its app bar and the maintenance graph's host. */
public final class ActivityAgendaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAppBar appBar;

    @NonNull
    public final FragmentContainerView navHost;

    private ActivityAgendaBinding(@NonNull LinearLayout rootView, @NonNull CustomAppBar appBar, @NonNull FragmentContainerView navHost) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.navHost = navHost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgendaBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so that, when one fails, it still holds the id of the
        // missing view: if the app bar is found but nav_host is not, the message names nav_host.
        int id = R.id.app_bar;
        CustomAppBar appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.nav_host;
            FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
            if (navHost != null) {
                // The root must itself be a LinearLayout; any other root type throws
                // ClassCastException here.
                return new ActivityAgendaBinding((LinearLayout) rootView, appBar, navHost);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
