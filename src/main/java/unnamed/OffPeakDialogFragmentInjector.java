/*
 * Dagger injector that fills an OffPeakDialogFragment's prefs and tracker fields from component
 * providers and its wording field from a component method.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.charge.OffPeakDialogFragment;

public final class OffPeakDialogFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public OffPeakDialogFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any object other than an OffPeakDialogFragment fails here with ClassCastException.
        OffPeakDialogFragment offPeakDialogFragment = (OffPeakDialogFragment) obj;
        AppComponent appComponent = this.component;
        offPeakDialogFragment.prefs = appComponent.sessionProvider2.get();
        offPeakDialogFragment.wording = appComponent.wording();
        offPeakDialogFragment.tracker = appComponent.trustedDeviceProvider.get();
    }
}
