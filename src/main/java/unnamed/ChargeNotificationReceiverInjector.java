/*
 * Fills a ChargeNotificationReceiver's fields. Preferences, work manager and tracker come from the
 * app component's providers, while a ChargeWorkerFactory is built fresh on each inject, together
 * with new instances of its five mappers.
 */
package unnamed;

import com.accenture.bradeza.notifications.ChargeNotificationReceiver;

import dagger.android.AndroidInjector;

public final class ChargeNotificationReceiverInjector implements AndroidInjector<ChargeNotificationReceiver> {

    public final AppComponent2 appComponent;

    public ChargeNotificationReceiverInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ChargeNotificationReceiver receiver) {
        AppComponent2 appComponent2 = this.appComponent;
        // Fields are assigned directly, and each provider's get() is called on every injection.
        receiver.prefs = appComponent2.sessionProvider2.get();
        receiver.workManager = appComponent2.apiProvider.get();
        // Each call creates a new factory and new mappers, so separate receivers never share these
        // instances.
        ChargeWorkerFactory chargeWorkerFactory = new ChargeWorkerFactory();
        chargeWorkerFactory.chargeModeMapper = new ChargeModeMapper();
        chargeWorkerFactory.chargeScheduleMapper = new ChargeScheduleMapper();
        chargeWorkerFactory.batteryStatusMapper = new BatteryStatusMapper();
        chargeWorkerFactory.chargeErrorMapper = new ChargeErrorMapper();
        chargeWorkerFactory.chargeNotificationMapper = new ChargeNotificationMapper();
        receiver.chargeWorkerFactory = chargeWorkerFactory;
        receiver.tracker = appComponent2.trustedDeviceProvider.get();
    }
}
