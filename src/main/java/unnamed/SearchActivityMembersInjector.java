/*
 * Injects a search activity's fields, mostly from the app component. It also supplies a location
 * listener factory that is built once per injector from the component's API client.
 */
package unnamed;

import com.bradeza.googleservices.utils.LocationListenerFactory;
import com.bradeza.googleservices.utils.MRLocationListener;
import com.pelderio.common.features.search.SearchActivity;

import dagger.android.AndroidInjector;

public final class SearchActivityMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final ActivityModule3 locationListenerProvider;

    public SearchActivityMembersInjector(AppComponent2 component) {
        this.appComponent = component;
        // Built in the constructor, so every activity injected by this instance shares the same
        // provider chain.
        this.locationListenerProvider = LocationListenerFactory.createFactory(CachingProvider.wrap(LocationProviderFactory.create(component.apiClient)));
    }

    @Override
    public final void inject(Object obj) {
        SearchActivity searchActivity = (SearchActivity) obj;
        AppComponent2 component = this.appComponent;
        searchActivity.wording = component.wording();
        searchActivity.viewModelFactory = AppComponent2.buildViewModelMap(component);
        searchActivity.remoteConfig = component.remoteConfig();
        // Reads the stored instance directly and casts it, so a different type here fails with
        // ClassCastException.
        searchActivity.mrLocationListenerFactory = (MRLocationListener.Factory) this.locationListenerProvider.instance;
        searchActivity.tracker = component.trustedDeviceProvider.get();
        searchActivity.snackBarHelper = new SnackBarHelper();
    }
}
