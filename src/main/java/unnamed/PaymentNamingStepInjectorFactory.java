/*
 * Factory that returns a PaymentNamingStepInjector built over the stored component for each
 * fragment passed to create().
 */
package unnamed;

import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowNamingStepFragment;

import dagger.android.AndroidInjector;

public final class PaymentNamingStepInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public PaymentNamingStepInjectorFactory(AppComponent2 component, ModuleHolder moduleHolder) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PaymentFlowNamingStepFragment) obj).getClass();
        return new PaymentNamingStepInjector(component);
    }
}
