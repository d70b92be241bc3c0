/*
 * Injector that sets a gift-card list fragment's view-model factory, remote config and UI mapper
 * from the AppComponent it was built with.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.giftcard.GiftCardListFragment;

import dagger.android.AndroidInjector;

public final class GiftCardListFragmentInjector implements AndroidInjector {
  public final AppComponent component;


  public GiftCardListFragmentInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // Passing anything other than this fragment type throws ClassCastException.
    GiftCardListFragment giftCardListFragment = (GiftCardListFragment) instance;
    AppComponent appComponent = this.component;
    giftCardListFragment.viewModelFactory = AppComponent.createViewModelFactory(appComponent);
    // createRemoteConfig is called twice, once for the field and once for the mapper. Whether both
    // receive the same object depends on AppComponent.
    giftCardListFragment.remoteConfig = appComponent.createRemoteConfig();
    giftCardListFragment.uiMapper = new ZePassUiMapper2(appComponent.createRemoteConfig());
  }
}
