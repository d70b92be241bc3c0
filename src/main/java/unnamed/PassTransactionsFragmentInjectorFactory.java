/*
 * Builds a fresh injection subcomponent for PassTransactionsFragment from the stored app component
 * on each create call; the module parameter is not kept.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.transactions.PassTransactionsFragment;

import dagger.android.AndroidInjector;

public final class PassTransactionsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent2 component;

  public PassTransactionsFragmentInjectorFactory(AppComponent2 component, ActivityModule module) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((PassTransactionsFragment) instance).getClass();
    // Reached only after the instance has passed the cast and the null check.
    return new PassTransactionsSubcomponent(component);
  }
}
