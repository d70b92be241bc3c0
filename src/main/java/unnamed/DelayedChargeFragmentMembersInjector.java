/*
 * Dagger members injector that fills a delayed charge fragment's fields from the app component,
 * building a new banner presenter and view model factory on each injection.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.charge.DelayedChargeFragment;

import dagger.android.AndroidInjector;

public final class DelayedChargeFragmentMembersInjector implements AndroidInjector {
   public final AppComponent provider;

   public DelayedChargeFragmentMembersInjector(AppComponent provider) {
      this.provider = provider;
   }

   @Override
   public final void inject(Object instance) {
      DelayedChargeFragment fragment = (DelayedChargeFragment) instance;
      AppComponent component;
      // The assignment inside the argument stores the component in a local that the following
      // lines reuse.
      fragment.smartBannerHandler = new SmartChargeBannerPresenter(AppComponent.smartChargeBannerSource(component = this.provider));
      fragment.remoteConfig = component.remoteConfig();
      fragment.wording = component.wording();
      fragment.tracker = component.trustedDeviceProvider.get();
      // A new view model map is built per fragment rather than shared.
      fragment.viewModelFactory = AppComponent.buildViewModelMap(component);
      fragment.carListCache = component.carListCacheProvider.get();
   }
}
