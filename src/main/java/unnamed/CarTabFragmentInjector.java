/*
 * Members injector for CarTabFragment. It fills the fragment's fields from the app-wide component
 * and the main activity component.
 */
package unnamed;

import com.accenture.bradeza.fragments.destinations.CarTabFragment;

import dagger.android.AndroidInjector;

public final class CarTabFragmentInjector implements AndroidInjector {
   public final AppComponent2 appComponent;
   public final MainActivityComponent activityComponent;

   public CarTabFragmentInjector(AppComponent2 appComponent, MainActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public final void inject(Object instance) {
      // An instance of any other type fails the cast with ClassCastException before any field is
      // set.
      TabsFragment fragment = (CarTabFragment)instance;
      AppComponent2 appComponent = this.appComponent;
      fragment.wordingMap = appComponent.wordingMap();
      MainActivityComponent activityComponent = this.activityComponent;
      fragment.viewModelFactory = activityComponent.buildViewModelFactories();
      fragment.remoteConfig = appComponent.createRemoteConfig();
      fragment.dispatcher = appComponent.createNotificationsHelper();
      fragment.fragmentIndexerFactory = (FragmentIndexer.Factory)activityComponent.extraInjectorProvider.instance;
      // Each injection creates a new NavUnitAdapter, so fragments never share one.
      fragment.navUnitsContainer = new NavUnitAdapter();
      // The tracker field is filled from the app component's trustedDeviceProvider.
      fragment.tracker = appComponent.trustedDeviceProvider.get();
   }
}
