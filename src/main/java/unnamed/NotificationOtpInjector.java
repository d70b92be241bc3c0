/*
 * Fills a NotificationOtpFragment's fields: each injection creates a new snack bar helper and a
 * new list adapter, and takes view model factories from the activity component.
 */
package unnamed;

import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpFragment;

import dagger.android.AndroidInjector;

public final class NotificationOtpInjector implements AndroidInjector {

    public final MainActivityComponent component;

    public NotificationOtpInjector(MainActivityComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        NotificationOtpFragment notificationOtpFragment = (NotificationOtpFragment) obj;
        notificationOtpFragment.snackBarHelper = new SnackBarHelper();
        // buildViewModelFactories is called again on every inject rather than being cached by this
        // injector.
        notificationOtpFragment.viewModelFactory = component.buildViewModelFactories();
        notificationOtpFragment.notificationOtpListAdapter = new CategoryOtpAdapter();
    }
}
