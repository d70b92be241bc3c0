/*
 * Dagger AndroidInjector factory for RenameZePassFragmentNew. create casts and dereferences the
 * instance, so a null or a wrong type throws, then returns an injector built on the stored
 * AppComponent.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.rename.RenameZePassFragmentNew;

import dagger.android.AndroidInjector;

public final class RenameZePassFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public RenameZePassFragmentInjectorFactory(AppComponent component, ZePassComponent zePassComponent) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((RenameZePassFragmentNew) instance).getClass();
    return new RenameZePassFragmentInjector(component);
  }
}
