/*
 * Injects a rationale dialog fragment by copying the wording dependency from the app component
 * onto it.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ComponentInjector implements AndroidInjector {
  public final AppComponent component;

  public ComponentInjector(AppComponent component) {
    this.component = component;
  }

  /**
   * Any instance that is not a RationaleDialogFragment fails the cast with ClassCastException.
   */
  @Override
  public void inject(Object instance) {
    ((RationaleDialogFragment) instance).wording = component.wording();
  }
}
