/*
 * Creates a members injector for MyDeviceMenuFragment that is bound to the application component,
 * and each create call returns a new injector.
 */
package unnamed;

import com.pelderio.trusted.device.ui.companion.MyDeviceMenuFragment;

import dagger.android.AndroidInjector;

public final class MyDeviceMenuInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponentImpl;

    @Override
    public final AndroidInjector create(Object instance) {
        ((MyDeviceMenuFragment) instance).getClass();
        return new MyDeviceMenuFragmentMembersInjector(this.appComponentImpl);
    }

    public MyDeviceMenuInjectorFactory(AppComponent appComponent, TrustedDeviceActivityInjector trustedDeviceActivityInjector) {
        this.appComponentImpl = appComponent;
    }
}
