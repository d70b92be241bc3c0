/*
 * Builds the injector subcomponent for a ChargeScheduleListFragment from the app component, with a
 * fresh subcomponent on each create call.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.ChargeScheduleListFragment;

import dagger.android.AndroidInjector;

public final class ChargeScheduleInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public ChargeScheduleInjectorFactory(AppComponent2 appComponent, ActivityInjector activityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((ChargeScheduleListFragment) instance).getClass();
        // The cast and getClass call above throw for null or for any other type, so only that
        // fragment class gets a subcomponent.
        return new ChargeScheduleListFragmentSubcomponentImpl(this.appComponent);
    }
}
