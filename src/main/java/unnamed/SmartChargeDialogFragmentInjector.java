/*
 * Field injector for SmartChargeDialogFragment: copies the wording and remote config from the app
 * component, gives each fragment a new SmartChargeAdapter, and sets tracker from
 * trustedDeviceProvider.
 */
package unnamed;

import com.pelderio.common.features.smartcharge.SmartChargeDialogFragment;

import dagger.android.AndroidInjector;

public final class SmartChargeDialogFragmentInjector implements AndroidInjector {
  public final AppComponent2 appComponent;

  public SmartChargeDialogFragmentInjector(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object object) {
    SmartChargeAdapter adapter;
    // Any other object type fails this cast with ClassCastException.
    SmartChargeDialogFragment smartChargeDialogFragment = (SmartChargeDialogFragment)object;
    AppComponent2 appComponent = this.appComponent;
    smartChargeDialogFragment.wording = appComponent.wording();
    smartChargeDialogFragment.remoteConfig = appComponent.remoteConfig();
    adapter = new SmartChargeAdapter();
    smartChargeDialogFragment.smartChargeAdapter = adapter;
    smartChargeDialogFragment.tracker = appComponent.trustedDeviceProvider.get();
  }
}
