/*
 * Member injector for PboCheckFragment. It fills the fragment's fields from an AppComponent: some
 * come from the component's providers and helper methods, and the dialog and snackbar helpers are
 * created fresh.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckFragment;

import dagger.android.AndroidInjector;

public final class PboCheckFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;
  
  public PboCheckFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }
  
  @Override
  public final void inject(Object instance) {
    // The instance must be a PboCheckFragment, or this cast throws ClassCastException.
    PboCheckFragment pboCheckFragment = (PboCheckFragment) instance;
    AppComponent component = this.component;
    pboCheckFragment.remoteConfig = component.createRemoteConfig();
    pboCheckFragment.carListCache = component.carListCacheProvider.get();
    pboCheckFragment.prefs = component.sessionProvider2.get();
    // The view-model factory and account helper come from static builders on AppComponent that
    // take the component as an argument.
    pboCheckFragment.viewModelFactory = AppComponent.buildViewModelMap(component);
    pboCheckFragment.accountHelper = AppComponent.createAccountHelper(component);
    pboCheckFragment.wording = component.wording();
    // These two helpers are new instances on each injection, not shared through the component.
    pboCheckFragment.dialogUtils = new DialogUtils();
    pboCheckFragment.snackBarHelper = new SnackBarHelper();
  }
}
