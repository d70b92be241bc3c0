/*
 * Dagger factory that builds the injector for the credit-card payment step fragment. It keeps only
 * the app component; the activity subcomponent argument is accepted but not stored.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowChooseCreditCardStepFragment;

import dagger.android.AndroidInjector;

public final class PaymentCreditCardInjectorFactory implements AndroidInjector.Factory {
  public final AppComponentImpl appComponent;

  public PaymentCreditCardInjectorFactory(AppComponentImpl appComponent,
      ActivitySubcomponentImpl activitySubcomponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // rejects null instances and anything other than the expected fragment
    ((PaymentFlowChooseCreditCardStepFragment) instance).getClass();
    // Each call returns a fresh injector built on the same app component.
    return new PaymentCreditCardInjector(appComponent);
  }
}
