/*
 * Fills the dependency fields of a DataPrivacyOnBoardFragment from the AppComponent passed in at
 * construction. The wording, tracker and main-activity intent provider come from the component.
 * The view-model factory is built by a static AppComponent helper. The adapter and snack bar
 * helper are created new on every inject call.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.onboard.DataPrivacyOnBoardFragment;

import dagger.android.AndroidInjector;

public final class DataPrivacyOnBoardFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public DataPrivacyOnBoardFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object o) {
    // The cast throws ClassCastException if the object passed in is not a
    // DataPrivacyOnBoardFragment.
    DataPrivacyOnBoardFragment instance = (DataPrivacyOnBoardFragment) o;
    AppComponent appComponent = this.appComponent;
    instance.wording = appComponent.wording();
    instance.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
    instance.tracker = appComponent.trustedDeviceProvider.get();
    // A new adapter is made on each injection, so separate fragments never share one.
    instance.dataPrivacyAdapter = new DataPrivacyAdapter();
    instance.snackBarHelper = new SnackBarHelper();
    instance.mainActivityIntentProvider = AppComponent.buildMainActivityIntentProvider(appComponent);
  }
}
