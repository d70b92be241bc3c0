/*
 * Dagger factory that builds the member injector for CarSettingsDescriptionFragment. Only the app
 * component is kept; each create call returns a new injector bound to it.
 */
package unnamed;

import com.pelderio.trusted.device.ui.settings.CarSettingsDescriptionFragment;

import dagger.android.AndroidInjector;

public final class CarSettingsDescriptionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public CarSettingsDescriptionFragmentInjectorFactory(AppComponent2 appComponent, TrustedDeviceActivityInjector trustedDeviceActivityInjector) {
        this.component = appComponent;
    }

    /**
     * The cast makes a wrong instance type fail here with ClassCastException, and getClass makes a
     * null argument fail with NullPointerException.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((CarSettingsDescriptionFragment) obj).getClass();
        return new CarSettingsDescriptionInjector(this.component);
    }
}
