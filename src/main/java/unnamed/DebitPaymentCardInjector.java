/*
 * Fills in a debit payment card dialog fragment. It takes wording and the view model factory from
 * this injector's component, and builds a bank service from a context and a custom tab manager
 * that both come from the module's own app component.
 */
package unnamed;

import android.content.Context;

import com.pelderio.paymentcard.ui.features.registration.DebitPaymentCardDialogFragment;

import dagger.android.AndroidInjector;

public final class DebitPaymentCardInjector implements AndroidInjector {
   public final PaymentCardModule module;
   public final AppComponent component;

   public DebitPaymentCardInjector(AppComponent component, PaymentCardModule module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public void inject(Object instance) {
      DebitPaymentCardDialogFragment fragment = (DebitPaymentCardDialogFragment) instance;
      AppComponent component = this.component;
      fragment.wording = component.wording();
      PaymentCardModule module = this.module;
      // The context and the tab manager are taken from the module's component, not from the
      // component field.
      AppComponent component1 = module.appComponent;
      Context context = component1.contextProvider.get();
      // The context provider is called twice: one context builds the tab manager and the other
      // goes to the launcher.
      Context context1 = component1.contextProvider.get();
      CustomTabManager customTabManager = component1.vehicleModule.provideCustomTabManager(context1);
      // Fails at once if no tab manager was provided, so no launcher is built around null.
      Preconditions.checkNotNull(customTabManager);
      fragment.bankService = new CustomTabsLauncher(context, customTabManager);
      fragment.viewModelFactory = AppComponent.buildViewModelMap(component);
   }
}
