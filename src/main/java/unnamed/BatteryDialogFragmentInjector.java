/*
 * Injects a BatteryDialogFragment by copying three dependencies from the shared AppComponent2 into
 * the fragment's public fields.
 */
package unnamed;

public final class BatteryDialogFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent2 component;

    public BatteryDialogFragmentInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type makes this cast throw ClassCastException, and each inject call
        // creates a new remote config.
        BatteryDialogFragment fragment = (BatteryDialogFragment) instance;
        AppComponent2 component = this.component;
        fragment.wording = component.wording();
        fragment.remoteConfig = component.createRemoteConfig();
        fragment.tracker = component.trustedDeviceProvider.get();
    }
}
