/*
 * Dagger Android factory for the OTP car synchronize info activity, which returns a new
 * subcomponent built from the stored app component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.otp.OtpCarSynchronizeInfoActivity;

public final class OtpSyncActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent componentProvider;

    public OtpSyncActivityInjectorFactory(AppComponent componentProvider) {
        this.componentProvider = componentProvider;
    }

    /**
     * The cast and getClass throw for a wrong type or null; the activity itself is not passed to
     * the subcomponent.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((OtpCarSynchronizeInfoActivity) obj).getClass();
        return new OtpSyncActivitySubcomponent(this.componentProvider);
    }
}
