/*
 * Factory that checks the fragment it is given and returns a PaymentFlowFinalFragmentInjector
 * bound to the stored AppComponent2.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.confirmation.PaymentFlowFinalFragment;

import dagger.android.AndroidInjector;

public final class PaymentFlowFinalFragmentInjectorFactory implements AndroidInjector.Factory {

	public final AppComponent2 component;

	public PaymentFlowFinalFragmentInjectorFactory(AppComponent2 component, ModuleHolder moduleHolder) {
		this.component = component;
	}

	@Override
	public final AndroidInjector create(Object fragment) {
		PaymentFlowFinalFragment paymentFlowFinalFragment = (PaymentFlowFinalFragment) fragment;
		// The cast already rejects other types with ClassCastException. A null fragment is refused
		// here with NullPointerException before any injector is made.
		if (paymentFlowFinalFragment == null) {
			throw new NullPointerException();
		}
		return new PaymentFlowFinalFragmentInjector(component);
	}
}
