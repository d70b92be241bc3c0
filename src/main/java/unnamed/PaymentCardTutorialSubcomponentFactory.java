/*
 * Dagger AndroidInjector factory for PaymentCardTutorialFragment. create rejects a null fragment
 * and returns a new PaymentCardTutorialFragmentInjector bound to the stored app component.
 */
package unnamed;

import com.pelderio.paymentcard.ui.features.registration.PaymentCardTutorialFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PaymentCardTutorialSubcomponentFactory implements AndroidInjector.Factory<PaymentCardTutorialFragment> {
    public final AppComponent component;

    public PaymentCardTutorialSubcomponentFactory(AppComponent appComponent, ParentComponent parentComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<PaymentCardTutorialFragment> create(PaymentCardTutorialFragment instance) {
        // A null fragment throws NullPointerException here; a non-null fragment is not handed to
        // the injector, which gets only the component.
        Objects.requireNonNull(instance);
        return new PaymentCardTutorialFragmentInjector(this.component);
    }
}
