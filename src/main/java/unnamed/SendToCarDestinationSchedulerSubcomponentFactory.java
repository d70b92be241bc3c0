/*
 * Dagger factory that creates the injector subcomponent for
 * SendToCarDestinationSchedulerNotificationReceiver from the app component alone.
 */
package unnamed;

import com.accenture.bradeza.notifications.SendToCarDestinationSchedulerNotificationReceiver;

import dagger.android.AndroidInjector;

public final class SendToCarDestinationSchedulerSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SendToCarDestinationSchedulerSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object builder) {
        ((SendToCarDestinationSchedulerNotificationReceiver) builder).getClass();
        // The cast above only checks the receiver type; the subcomponent is built from the
        // component.
        return new SendToCarDestinationSchedulerSubcomponentImpl(this.component);
    }
}
