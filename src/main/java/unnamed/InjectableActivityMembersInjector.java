/*
 * Fills the injected fields of a CarLocationFragment, taking view model factories from the main
 * activity component and the remaining services from the app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class InjectableActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;
    public final MainActivityComponent module;

    public InjectableActivityMembersInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.module = mainActivityComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws for any object that is not a CarLocationFragment.
        CarLocationFragment carLocationFragment = (CarLocationFragment) obj;
        MainActivityComponent mainActivityComponent = this.module;
        carLocationFragment.viewModelFactory = mainActivityComponent.buildViewModelFactories();
        AppComponent appComponent = this.component;
        carLocationFragment.wording = appComponent.wording();
        carLocationFragment.carListCache = appComponent.carListCacheProvider.get();
        carLocationFragment.remoteConfig = appComponent.createRemoteConfig();
        // A new mileage formatter is built on each injection through the static factory.
        carLocationFragment.mileageFormatter = AppComponent.newMileageFormatter(appComponent);
        // The tracker field is filled from the trusted device provider.
        carLocationFragment.tracker = appComponent.trustedDeviceProvider.get();
    }
}
