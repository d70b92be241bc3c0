/*
 * Fills a SubscriptionBillingAddressFragment's injected fields from AppComponent2: a factory,
 * wording, a remote config and a fresh SnackBarHelper.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails.SubscriptionBillingAddressFragment;

import dagger.android.AndroidInjector;

public final class SubscriptionBillingAddressFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public SubscriptionBillingAddressFragmentInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(Object obj) {
        // Any other object type fails the cast with ClassCastException.
        SubscriptionBillingAddressFragment subscriptionBillingAddressFragment = (SubscriptionBillingAddressFragment) obj;
        subscriptionBillingAddressFragment.factory = AppComponent2.createFactory(this.component);
        subscriptionBillingAddressFragment.wording = this.component.wording();
        // A new helper is made per injection rather than taken from the component.
        subscriptionBillingAddressFragment.snackBarHelper = new SnackBarHelper();
        subscriptionBillingAddressFragment.remoteConfig = this.component.createRemoteConfig();
    }
}
