/*
 * Dagger injector for a single fragment type. It fills the fragment's snack bar helper and its
 * view model factory, building the factory from the component passed in at construction.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithoutSubscriptionFragment;

import dagger.android.AndroidInjector;

public final class OfferFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public OfferFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Any other type throws ClassCastException here, before a field is set.
        OfferWithoutSubscriptionFragment offerWithoutSubscriptionFragment = (OfferWithoutSubscriptionFragment) obj;
        // Each injection gets a new helper instance.
        offerWithoutSubscriptionFragment.snackBarHelper = new SnackBarHelper();
        offerWithoutSubscriptionFragment.viewModelFactory = AppComponent.buildViewModelMap(this.component);
    }
}
