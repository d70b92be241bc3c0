/*
 * Dagger member injector for OtpDataCheckResultFragment: it casts the object and fills its
 * wording, tracker, view-model factory and preferences fields from the stored AppComponent.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.otp.OtpDataCheckResultFragment;

public final class OtpDataCheckResultInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public OtpDataCheckResultInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Any other object type fails this cast with ClassCastException before any field is set.
        OtpDataCheckResultFragment otpDataCheckResultFragment = (OtpDataCheckResultFragment) obj;
        otpDataCheckResultFragment.wording = this.component.wording();
        otpDataCheckResultFragment.tracker = this.component.trustedDeviceProvider.get();
        otpDataCheckResultFragment.viewModelFactory = AppComponent.buildViewModelMap(this.component);
        otpDataCheckResultFragment.preferencesManager = this.component.sessionProvider2.get();
    }
}
