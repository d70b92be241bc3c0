/*
 * Dagger Android injector factory for PassTransactionDetailsFragment. Each create call casts its
 * argument to that fragment type, so a null argument or any other object throws. It then returns a
 * new subcomponent built from the app component alone.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.transactions.PassTransactionDetailsFragment;

import dagger.android.AndroidInjector;

public final class PassTransactionDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
   public final AppComponent appComponent;

   public PassTransactionDetailsFragmentSubcomponentFactory(AppComponent appComponent, ModuleFactory gSonModule) {
      this.appComponent = appComponent;
   }

   @Override
   public final AndroidInjector create(Object instance) {
      ((PassTransactionDetailsFragment)instance).getClass();
      return new PassTransactionDetailsFragmentSubcomponent(this.appComponent);
   }
}
