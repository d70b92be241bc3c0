/*
 * Dagger-style injector that fills the dependency fields of a MapsFragment. The constructor builds
 * two providers once: a location listener factory chain rooted at the component's location client
 * provider, and a bottom sheet car config factory built from the component's app scope and service
 * registry. inject then reads those providers' values and takes the remaining dependencies from
 * the component and the module. Plain helpers are created new on each call.
 */
package unnamed;

import com.bradeza.googleservices.utils.LocationListenerFactory;
import com.bradeza.googleservices.utils.MRLocationListener;
import com.pelderio.maps.ui.features.bottomsheet.BottomSheetHandlerConfigBuilder;
import com.pelderio.maps.ui.features.maphome.MapsFragment;

import dagger.android.AndroidInjector;

public final class MapsFragmentInjector implements AndroidInjector {
   public final AppComponent component;
   public final MainActivityComponent module;
   public final ActivityModule3 locationListenerProvider;
   public final ActivityModule3 bottomSheetConfigProvider;

   public MapsFragmentInjector(AppComponent component, MainActivityComponent module) {
      this.component = component;
      this.module = module;
      // Built once per injector, so every fragment injected by this instance reads its value from
      // the same provider.
      this.locationListenerProvider = LocationListenerFactory.create(ClientProvider.create(EngineStartRepositoryFactory.create(component.locationClientProvider)));
      ContextHolder3 appScope = component.appScope;
      ApplicationState serviceRegistry = component.serviceRegistry;
      ModuleHolder3 moduleHolder = new ModuleHolder3(appScope, serviceRegistry);
      this.bottomSheetConfigProvider = ActivityModule3.of(new CarComponentFactory(moduleHolder));
   }

   @Override
   public final void inject(Object instance) {
      // Any instance other than a MapsFragment fails here with ClassCastException before any field
      // is set.
      MapsFragment fragment = (MapsFragment)instance;
      AppComponent component = this.component;
      fragment.wording = component.newWording();
      // Helpers like this one, and the others constructed directly below, are new objects on each
      // inject call.
      fragment.snackBarHelper = new SnackBarHelper();
      fragment.viewModelFactory = this.module.newHashMap();
      fragment.mrLocationListenerFactory = (MRLocationListener.Factory)this.locationListenerProvider.value;
      fragment.remoteConfig = component.newRemoteConfig();
      // Fields filled from providers call get on each injection, so whether instances are shared
      // is decided by those providers.
      fragment.prefs = component.sessionProvider.get();
      fragment.mileageFormatter = AppComponent.newMileageFormatter(component);
      fragment.carListCache = component.carListCacheProvider.get();
      fragment.poiHandler = new PoiHandler(component.contextProvider.get());
      fragment.carFeatureConfigFactory = (PinPresenter.Factory)this.bottomSheetConfigProvider.value;
      fragment.bottomSheetHandlerConfigBuilder = new BottomSheetHandlerConfigBuilder();
      fragment.tracker = component.trackerProvider.get();
      fragment.sendIntentUtils = new SendIntentUtils();
      fragment.pinMyCarAnimation = new PinMyCarAnimation();
      fragment.booleanPreferenceStore = AppComponent.newBooleanPreferenceStore(component);
   }
}
