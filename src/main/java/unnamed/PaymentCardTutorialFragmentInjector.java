/*
 * Fills a PaymentCardTutorialFragment's fields directly: a cguUrlProvider built from the app
 * component, the component's wording, and a new WebViewLauncher on each call.
 */
package unnamed;

import com.pelderio.paymentcard.ui.features.registration.PaymentCardTutorialFragment;

import dagger.android.AndroidInjector;

public final class PaymentCardTutorialFragmentInjector implements AndroidInjector {
    
    public final AppComponent2 component;
    
    public PaymentCardTutorialFragmentInjector(AppComponent2 appComponent) {
        component = appComponent;
    }
    
    @Override
    public final void inject(Object object) {
        // Throws ClassCastException for any other type.
        PaymentCardTutorialFragment paymentCardTutorialFragment = (PaymentCardTutorialFragment) object;
        AppComponent2 component = this.component;
        paymentCardTutorialFragment.cguUrlProvider = AppComponent2.createCguUrlProvider(component);
        paymentCardTutorialFragment.wording = component.wording();
        paymentCardTutorialFragment.webViewOpener = new WebViewLauncher();
    }
}
