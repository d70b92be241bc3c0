/*
 * One listener class serves three activities. switchIndex picks which activity's static
 * onDestinationChanged receives each destination change, and the stored activity is cast to that
 * type: 0 goes to BookServiceActivity, 1 goes to AgendaActivity, and any other value goes to
 * OnboardPairingProcessActivity.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.bradeza.bookservice.ui.BookServiceActivity;
import com.pelderio.maintenance.ui.AgendaActivity;
import com.pelderio.bradeza.pairing.accesspairing.onboard.OnboardPairingProcessActivity;

public final class NavDestinationChangedListener implements NavController.OnDestinationChangedListener {

    /**
     * Must match the runtime type of activity, because the matching cast runs on every callback.
     * For example, index 1 paired with a BookServiceActivity throws ClassCastException on the
     * first destination change.
     */
    public final int switchIndex;

    public final AppActivity activity;

    public NavDestinationChangedListener(AppActivity appActivity, int i) {
        this.switchIndex = i;
        this.activity = appActivity;
    }

    @Override
    public final void onDestinationChanged(
            NavController navController, NavDestination navDestination, Bundle bundle) {
        int i = this.switchIndex;
        AppActivity appActivity = this.activity;
        switch (i) {
            case 0:
                BookServiceActivity.onDestinationChanged(
                        (BookServiceActivity) appActivity, navController, navDestination, bundle);
                break;
            case 1:
                AgendaActivity.onDestinationChanged(
                        (AgendaActivity) appActivity, navController, navDestination, bundle);
                break;
            default:
                OnboardPairingProcessActivity.onDestinationChanged(
                        (OnboardPairingProcessActivity) appActivity,
                        navController,
                        navDestination,
                        bundle);
                break;
        }
    }
}
