/*
 * Builds an injector for the payment card naming fragment from the app component.
 */
package unnamed;

import com.pelderio.paymentcard.ui.features.registration.NamePaymentCardFragment;

import dagger.android.AndroidInjector;

public class NamePaymentCardInjectorFactory implements AndroidInjector.Factory {
    private final AppComponent appComponent;

    public NamePaymentCardInjectorFactory(AppComponent appComponent, FragmentModule fragmentModule) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<?> create(Object modelFragment) {
        ((NamePaymentCardFragment) modelFragment).getClass();
        return new NamePaymentCardInjector(appComponent);
    }
}
