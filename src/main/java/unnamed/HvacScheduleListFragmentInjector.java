/*
 * Injector that fills a schedule list fragment's fields from an AppComponent, partly through its
 * providers and partly with helper objects created on each call. The constructor builds one
 * ActivityModule3 from a CarComponentFactory over the component's app scope and service registry.
 * Every later inject reuses that module's instance for the car-config retriever.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.HvacScheduleListFragment;

import dagger.android.AndroidInjector;

public final class HvacScheduleListFragmentInjector implements AndroidInjector {
  public final AppComponent component;
  public final ActivityModule3 presenterProvider;


  public HvacScheduleListFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
    this.presenterProvider = ActivityModule3.create(new CarComponentFactory(new ModuleHolder3(appComponent.appScope, appComponent.serviceRegistry)));
  }

  @Override
  public final void inject(Object instance) {
    // Any instance other than this fragment type throws ClassCastException here.
    HvacScheduleListFragment hvacScheduleListFragment = (HvacScheduleListFragment) instance;
    AppComponent appComponent = this.component;
    hvacScheduleListFragment.wording = appComponent.wording();
    hvacScheduleListFragment.viewModelFactory = AppComponent.createViewModelFactory(appComponent);
    // Fields read through get() follow whatever scoping their providers have, unlike the helpers
    // below, which are created anew for each injection.
    hvacScheduleListFragment.carListCache = appComponent.carListCacheProvider.get();
    hvacScheduleListFragment.remoteConfig = appComponent.createRemoteConfig();
    hvacScheduleListFragment.tracker = appComponent.trustedDeviceProvider.get();
    hvacScheduleListFragment.prefs = appComponent.sessionProvider2.get();
    hvacScheduleListFragment.viewHandler = new ValidateMenuItemSetter(appComponent.wording());
    hvacScheduleListFragment.smartBannerHandler = new SmartChargeBannerPresenter(AppComponent.createBooleanPreferenceStore(appComponent));
    // The stored instance is cast to PinPresenterHolder at each injection, so a different stored
    // type fails here.
    hvacScheduleListFragment.hvacCarConfigRetriever = new HvacCarConfigRetriever((CarFeaturesConfig.PinPresenterHolder) this.presenterProvider.instance);
    hvacScheduleListFragment.booleanPreferenceStore = AppComponent.createBooleanPreferenceStore(appComponent);
  }
}
