/*
 * Makes a calendar fragment subcomponent from the stored app component on each request; the
 * activity injector argument is not kept.
 */
package unnamed;

import com.pelderio.trusted.device.ui.companion.calendar.CalendarFragment;

import dagger.android.AndroidInjector;

public final class CalendarFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public CalendarFragmentInjectorFactory(AppComponent2 appComponent2, TrustedDeviceActivityInjector trustedDeviceActivityInjector) {
        appComponent = appComponent2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CalendarFragment) obj).getClass();
        return new CalendarFragmentSubcomponent(appComponent);
    }
}
