/*
 * Fills a ProfileTabFragment's fields from the application component and an activity-level
 * component, assigning each of its dependencies in one inject call.
 */
package unnamed;

import com.accenture.bradeza.fragments.destinations.ProfileTabFragment;

import dagger.android.AndroidInjector;

public final class ProfileTabFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final MainActivityComponent fragmentComponent;

    public ProfileTabFragmentInjector(final AppComponent2 appComponent, final MainActivityComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(final Object o) {
        // Any object other than a ProfileTabFragment fails here with a ClassCastException.
        final ProfileTabFragment profileTabFragment = (ProfileTabFragment) o;
        profileTabFragment.wordingMap = this.appComponent.wording();
        profileTabFragment.viewModelFactory = this.fragmentComponent.buildViewModelFactories();
        profileTabFragment.remoteConfig = this.appComponent.createRemoteConfig();
        profileTabFragment.dispatcher = this.appComponent.createNotificationsHelper();
        profileTabFragment.fragmentIndexerFactory = (CarPageTabs.Factory)this.fragmentComponent.fragmentIndexerFactoryProvider.instance;
        // Each injection gets a fresh NavUnitAdapter rather than a shared one.
        profileTabFragment.navUnitsContainer = new NavUnitAdapter();
        // The tracker is fetched from the provider again on each inject call.
        profileTabFragment.tracker = this.appComponent.trustedDeviceProvider.get();
    }
}
