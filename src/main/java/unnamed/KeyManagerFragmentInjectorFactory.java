/*
 * Dagger factory that gives each KeyManagerAlreadyExistFragment a new
 * KeyManagerAlreadyExistInjector built on the stored VirtualKeyComponent.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerAlreadyExistFragment;

import dagger.android.AndroidInjector;

public final class KeyManagerFragmentInjectorFactory implements AndroidInjector.Factory {
   public final VirtualKeyComponent parentComponent;

   public KeyManagerFragmentInjectorFactory(AppComponent appComponent, VirtualKeyComponent fragmentComponent) {
      this.parentComponent = fragmentComponent;
   }

   @Override
   public AndroidInjector create(Object fragment) {
      ((KeyManagerAlreadyExistFragment)fragment).getClass();
      return new KeyManagerAlreadyExistInjector(this.parentComponent);
   }
}
