/*
 * Injector factory for the payment card registration activity: create casts its argument to that
 * activity and returns a registration injector bound to the stored parent component.
 */
package unnamed;

import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationActivity;

import dagger.android.AndroidInjector;

public final class PaymentCardInjectorFactory2 implements AndroidInjector.Factory {

  public final AppComponent2 parentComponent;

  public PaymentCardInjectorFactory2(AppComponent2 component) {
    super();
    this.parentComponent = component;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    PaymentCardRegistrationActivity activity = (PaymentCardRegistrationActivity) obj;
    // The getClass call is only a null check; the activity is not passed on.
    activity.getClass();
    return new PaymentCardRegistrationInjector(this.parentComponent);
  }
}
