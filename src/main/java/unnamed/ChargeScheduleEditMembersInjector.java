/*
 * Fills the injected fields of a charge schedule edit fragment. Some values come from the app
 * component or its providers. The snackbar helper, weekday picker factory and temperature config
 * provider are created afresh on every inject call.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.ChargeScheduleEditFragment;

import dagger.android.AndroidInjector;

public final class ChargeScheduleEditMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final SessionConfig scheduleProvider;

    public ChargeScheduleEditMembersInjector(AppComponent2 component, SessionConfig sessionConfig) {
        this.appComponent = component;
        this.scheduleProvider = sessionConfig;
    }

    @Override
    public final void inject(Object obj) {
        // Any object that is not this fragment type fails here with a ClassCastException, before
        // any field is set.
        ChargeScheduleEditFragment chargeScheduleEditFragment = (ChargeScheduleEditFragment) obj;
        AppComponent2 component = this.appComponent;
        chargeScheduleEditFragment.wording = component.wording();
        chargeScheduleEditFragment.snackBarHelper = new SnackBarHelper();
        chargeScheduleEditFragment.viewModelFactory = AppComponent2.buildViewModelMap(component);
        chargeScheduleEditFragment.scheduleConfig = this.scheduleProvider.scheduleConfigProvider.get();
        // Combines the component's temperature settings, its remote config and a new units helper
        // into a provider built for this fragment alone.
        chargeScheduleEditFragment.temperatureConfigRetriever = new HvacTemperatureConfigProvider(component.temperatureSettingsProvider.get(), component.remoteConfig(), AppComponent2.createUnitsHelper(component));
        chargeScheduleEditFragment.dayPickerHelper = new WeekdayPickerFactory();
        chargeScheduleEditFragment.tracker = component.trustedDeviceProvider.get();
    }
}
