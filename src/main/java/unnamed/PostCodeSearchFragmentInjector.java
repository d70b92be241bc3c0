/*
 * Injects a PostCodeSearchFragment from an app component and a main activity component. The
 * location listener factory provider is built once in the constructor. Each inject call sets a new
 * SnackBarHelper, the wording, remote config, view model factory and that listener factory on the
 * fragment.
 */
package unnamed;

import com.bradeza.googleservices.utils.LocationListenerFactory;
import com.bradeza.googleservices.utils.MRLocationListener;
import com.pelderio.common.features.postcode.PostCodeSearchFragment;

import dagger.android.AndroidInjector;

public final class PostCodeSearchFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;

    public final MainActivityComponent postCodeModule;
    public final ActivityModule3 locationListenerProvider;

    public PostCodeSearchFragmentInjector(AppComponent2 appComponent, MainActivityComponent mainActivityComponent) {
        this.appComponent = appComponent;
        this.postCodeModule = mainActivityComponent;

        // Chain: the engine start repository factory over the app component's dependency provider,
        // wrapped by CachedProvider.of, feeds LocationListenerFactory.createFactory.
        this.locationListenerProvider = LocationListenerFactory.createFactory(CachedProvider.of(EngineStartRepositoryFactory.create(appComponent.engineStartDependencyProvider)));
    }

    @Override
    public final void inject(Object target) {
        PostCodeSearchFragment postcodeSearchFragment = (PostCodeSearchFragment) target;
        AppComponent2 component = this.appComponent;
        postcodeSearchFragment.snackBarHelper = new SnackBarHelper();
        postcodeSearchFragment.wording = component.wording();
        postcodeSearchFragment.remoteConfig = component.createRemoteConfig();

        MainActivityComponent module = this.postCodeModule;
        postcodeSearchFragment.viewModelFactory = module.buildViewModelFactories();

        // Reads the provider's instance field directly and casts it to MRLocationListenerFactory.
        postcodeSearchFragment.locationListenerFactory = (MRLocationListener.MRLocationListenerFactory) this.locationListenerProvider.instance;
    }
}
