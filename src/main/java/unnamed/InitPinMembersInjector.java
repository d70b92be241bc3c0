/*
 * Members injector that sets an InitPinStep1Fragment's wording, prefs and tracker from the
 * AppComponent.
 */
package unnamed;

import com.pelderio.bradeza.pairing.initpin.InitPinStep1Fragment;

import dagger.android.AndroidInjector;

/** Injects the members of {@link InitPinStep1Fragment}. */
public final class InitPinMembersInjector implements AndroidInjector<InitPinStep1Fragment> {
  public final AppComponent component;

  public InitPinMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(InitPinStep1Fragment instance) {
    instance.wording = component.wording();
    // The providers are queried on every inject call, so each injection gets whatever the provider
    // currently supplies.
    instance.prefs = component.preferencesProvider.get();
    instance.tracker = component.activationTrackerProvider.get();
  }
}
