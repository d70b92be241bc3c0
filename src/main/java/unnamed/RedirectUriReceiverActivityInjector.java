/*
 * Injector that sets the prefs field of the RedirectUriReceiverActivity passed to c from the app
 * component's sessionProvider2; any other object fails the cast.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.payment.register.RedirectUriReceiverActivity;

public final class RedirectUriReceiverActivityInjector implements dagger.android.a_2 {
    public final AppComponent2 appComponent;

    public RedirectUriReceiverActivityInjector(final AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void c(final Object o) {
        ((RedirectUriReceiverActivity) o).prefs = this.appComponent.sessionProvider2.get();
    }
}
