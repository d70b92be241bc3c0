/*
 * Dagger factory that builds a new PaymentCardManagementFragmentInjector over the held
 * AppComponent2 for each PaymentCardManagementFragment.
 */
package unnamed;

import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementFragment;

import dagger.android.AndroidInjector;

public final class PaymentCardInjectorFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object instance) {
        ((PaymentCardManagementFragment) instance).getClass();
        return new PaymentCardManagementFragmentInjector(this.component);
    }

    public final AppComponent2 component;

    public PaymentCardInjectorFactory(AppComponent2 component, PaymentCardManagementActivityInjector activityInjector) {
        this.component = component;
    }
}
