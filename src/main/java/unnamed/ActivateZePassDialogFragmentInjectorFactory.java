/*
 * Creates the dependency-injection subcomponent for the pass-activation dialog fragment from the
 * stored app component; the module argument is accepted but not kept.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.add.ActivateZePassDialogFragmentNew;

import dagger.android.AndroidInjector;

public final class ActivateZePassDialogFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final AppComponent2 component;

  public ActivateZePassDialogFragmentInjectorFactory(AppComponent2 component,
      ActivityModule module) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ActivateZePassDialogFragmentNew) instance).getClass();
    // Reached only after the cast and getClass call have rejected a null or wrong-typed instance.
    return new ActivateZePassDialogFragmentSubcomponent(component);
  }
}
