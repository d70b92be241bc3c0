/*
 * Dagger factory for SubscriptionBillingAddressFragment that returns a new injector built from the
 * stored app component alone.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails.SubscriptionBillingAddressFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class BillingAddressFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BillingAddressFragmentInjectorFactory(AppComponent component, ActivityModule activityModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast throws ClassCastException for any other type, and requireNonNull rejects a null
        // instance.
        Objects.requireNonNull((SubscriptionBillingAddressFragment) instance);
        return new SubscriptionBillingAddressFragmentInjector(component);
    }
}
