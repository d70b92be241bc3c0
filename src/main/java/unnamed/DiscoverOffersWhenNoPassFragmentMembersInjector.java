/*
 * Dagger members injector that sets a no-pass offers fragment's view model factory from the
 * activity component and gives it a new snack bar helper.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassFragment;

import dagger.android.AndroidInjector;

public final class DiscoverOffersWhenNoPassFragmentMembersInjector implements AndroidInjector {
   public final ActivityInjectorComponent2 provider;

   public DiscoverOffersWhenNoPassFragmentMembersInjector(ActivityInjectorComponent2 provider) {
      this.provider = provider;
   }

   @Override
   public final void inject(Object instance) {
      // The cast throws ClassCastException for any other instance type.
      DiscoverOffersWhenNoPassFragment fragment = (DiscoverOffersWhenNoPassFragment) instance;
      fragment.viewModelFactory = ActivityInjectorComponent2.buildViewModelMap(this.provider);
      fragment.snackBarHelper = new SnackBarHelper();
   }
}
