/*
 * Dagger injector that fills a PendingSubscriptionDetailsFragment's factory with the view-model
 * map built from the app component; any other object fails the cast.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.PendingSubscriptionDetailsFragment;

import dagger.android.AndroidInjector;

public final class PendingSubscriptionDetailsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PendingSubscriptionDetailsFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        PendingSubscriptionDetailsFragment pendingSubscriptionDetailsFragment = (PendingSubscriptionDetailsFragment) obj;
        AppComponent appComponent = this.component;
        pendingSubscriptionDetailsFragment.factory = AppComponent.buildViewModelMap(appComponent);
    }
}
