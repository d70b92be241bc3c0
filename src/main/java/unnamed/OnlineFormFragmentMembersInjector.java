/*
 * Fills an online-form fragment's dependencies. The view-model factory comes from the
 * main-activity component, and the view model is built from the app component's remote config and
 * wording plus a new mapper.
 */
package unnamed;

import com.pelderio.help.ui.feature.onlineform.OnlineFormFragment;
import com.pelderio.help.ui.feature.onlineform.OnlineFormViewModel;

import dagger.android.AndroidInjector;

public final class OnlineFormFragmentMembersInjector implements AndroidInjector<OnlineFormFragment> {
   public final AppComponent appComponent;
   public final MainActivityComponent mainActivityComponent;

   public OnlineFormFragmentMembersInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
      this.appComponent = appComponent;
      this.mainActivityComponent = mainActivityComponent;
   }

   public final void inject(OnlineFormFragment fragment) {
      fragment.viewModelFactory = this.mainActivityComponent.buildViewModelFactories();
      AppComponent component = this.appComponent;
      // A new OnlineFormViewModel is built on every inject, so each fragment instance gets its
      // own.
      fragment.onlineFormViewModel = new OnlineFormViewModel(new HelpFormBlocks(component.createRemoteConfig(), component.wording()), new OnlineFormMapper());
   }
}
