/*
 * Dagger injector factory for PaymentFlowFragment. create() throws on a null or mismatched target,
 * then returns a new injector bound to the stored component; the dependencies argument is dropped.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowFragment;

import dagger.android.AndroidInjector;

public final class PaymentFlowInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PaymentFlowInjectorFactory(AppComponent component, NtDependencies dependencies) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((PaymentFlowFragment) target).getClass();
        return new PaymentFlowFragmentInjector(this.component);
    }
}
