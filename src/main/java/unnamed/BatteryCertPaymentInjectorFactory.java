/*
 * Builds a new dependency-injection subcomponent for each battery certificate payment fragment it
 * is given. Every subcomponent shares the app component and host subcomponent passed to this
 * factory's constructor.
 */
package unnamed;

import com.pelderio.resale.ui.features.batterycertpayment.BatteryCertPaymentFragment;

import dagger.android.AndroidInjector;

public final class BatteryCertPaymentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final HostSubcomponent fragmentModule;

    public BatteryCertPaymentInjectorFactory(AppComponent2 component, HostSubcomponent hostSubcomponent) {
        this.appComponent = component;
        this.fragmentModule = hostSubcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((BatteryCertPaymentFragment) obj).getClass();
        // Reached only after the cast and getClass above succeed, so a wrong type fails with
        // ClassCastException and null fails with NullPointerException.
        return new BatteryCertPaymentSubcomponent(this.appComponent, this.fragmentModule);
    }
}
