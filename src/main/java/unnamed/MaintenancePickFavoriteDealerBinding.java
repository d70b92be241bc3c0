package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelderio.myrui.appbar.CustomAppBar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_maintenance_pick_favorite_dealer (MaintenanceCalendarPickFavoriteDealerActivity binds it
 * by hand): the app bar over the fragment that picks the favourite dealer.
 */
public final class MaintenancePickFavoriteDealerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FragmentContainerView navHomeFragment;
    public final CustomAppBar toolbar;

    public MaintenancePickFavoriteDealerBinding(ConstraintLayout rootView, FragmentContainerView navHomeFragment,
            CustomAppBar toolbar, int i) {
        this.rootView = rootView;
        this.navHomeFragment = navHomeFragment;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
