/*
 * Factory that produces a KeyManagerSuccessInjector for the success fragment. Only the
 * VirtualKeyComponent is kept; the AppComponent argument is not stored.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationSuccessFragment;

import dagger.android.AndroidInjector;

/** A creator for {@link AndroidInjector}s for com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationSuccessFragment. */
public final class KeyManagerSuccessInjectorFactory implements AndroidInjector.Factory<KeyManagerDeclarationSuccessFragment> {
  public final VirtualKeyComponent fragmentComponent;

  public KeyManagerSuccessInjectorFactory(AppComponent component, VirtualKeyComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final AndroidInjector<KeyManagerDeclarationSuccessFragment> create(KeyManagerDeclarationSuccessFragment instance) {
    // Throws on a null instance
    instance.getClass();
    // Each call returns a new injector bound to the same component. The instance is only checked
    // for null and is not passed on.
    return new KeyManagerSuccessInjector(fragmentComponent);
  }
}
