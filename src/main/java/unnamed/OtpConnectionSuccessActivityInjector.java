/*
 * Member injector for OtpConnectionSuccessActivity that fills three fields from the shared
 * AppComponent on each inject call.
 */
package unnamed;

import com.pelderio.carrepo.models.cars.CarTrackingInfo;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity;

import dagger.android.AndroidInjector;

public final class OtpConnectionSuccessActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public OtpConnectionSuccessActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        OtpConnectionSuccessActivity otpConnectionSuccessActivity = (OtpConnectionSuccessActivity) o;
        otpConnectionSuccessActivity.viewModelFactory = AppComponent.buildViewModelMap(this.appComponent);
        otpConnectionSuccessActivity.mainActivityIntentProvider = AppComponent.newMainActivityIntentProvider(this.appComponent);
        // The tracking info wraps the car repository taken from carRepositoryProvider, and each
        // injection creates a new CarTrackingInfo object.
        otpConnectionSuccessActivity.carPageTracking = new CarTrackingInfo(this.appComponent.carRepositoryProvider.get());
    }
}
