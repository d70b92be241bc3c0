/*
 * Fills a notification settings fragment's fields from the app component. It sets the wording, the
 * view-model map, a remote config, a trusted-device value taken from its provider, and a newly
 * created SnackBarHelper.
 */
package unnamed;

import com.pelderio.kamereonui.features.notifsettings_ze.ZeNotifSettingsFragment;

import dagger.android.AndroidInjector;

public final class ZeNotifSettingsMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ZeNotifSettingsMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // A wrong type fails at this cast, before any field assignment, so the object is left
        // untouched.
        ZeNotifSettingsFragment typedInstance = ((ZeNotifSettingsFragment) instance);

        ((ZeNotifSettingsFragment) typedInstance).wording = component.wording();
        ((ZeNotifSettingsFragment) typedInstance).viewModelMap = AppComponent.buildViewModelMap(component);
        ((ZeNotifSettingsFragment) typedInstance).remoteConfig = component.createRemoteConfig();
        ((ZeNotifSettingsFragment) typedInstance).snackBarHelper = new SnackBarHelper();
        ((ZeNotifSettingsFragment) typedInstance).trustedDevice = component.trustedDeviceProvider.get();
    }
}
