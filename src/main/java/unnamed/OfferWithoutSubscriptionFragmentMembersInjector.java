/*
 * Fills an OfferWithoutSubscriptionFragment's fields on each inject call: a newly created
 * SnackBarHelper and the value ActivityInjectorComponent2.buildViewModelMap builds from the stored
 * component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithoutSubscriptionFragment;

import dagger.android.AndroidInjector;

public final class OfferWithoutSubscriptionFragmentMembersInjector implements AndroidInjector {
    public final ActivityInjectorComponent2 component;

    public OfferWithoutSubscriptionFragmentMembersInjector(ActivityInjectorComponent2 activityInjectorComponent) {
        this.component = activityInjectorComponent;
    }

    @Override
    public final void inject(Object obj) {
        OfferWithoutSubscriptionFragment offerWithoutSubscriptionFragment = (OfferWithoutSubscriptionFragment) obj;
        // A fresh SnackBarHelper is made on every injection, so two fragments never receive the
        // same one from here.
        SnackBarHelper snackBarHelper = new SnackBarHelper();
        ActivityInjectorComponent2 activityInjectorComponent = this.component;
        offerWithoutSubscriptionFragment.snackBarHelper = snackBarHelper;
        offerWithoutSubscriptionFragment.viewModelFactory = ActivityInjectorComponent2.buildViewModelMap(activityInjectorComponent);
    }
}
