/*
 * Sets a new SnackBarHelper and a view-model factory built from the stored AppComponent on a
 * WithdrawalFragment; no other fields are set.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.user.withdraw.WithdrawalFragment;

import dagger.android.AndroidInjector;

public final class WithdrawalFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public WithdrawalFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object o) {
    // Passing any object other than a WithdrawalFragment makes this cast throw.
    WithdrawalFragment instance = (WithdrawalFragment) o;
    instance.snackBarHelper = new SnackBarHelper();
    instance.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
  }
}
