/*
 * Dagger factory that builds the payment flow activity's injector from the shared AppComponent.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity;

import dagger.android.AndroidInjector;

public final class PaymentFlowActivitySubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PaymentFlowActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PaymentFlowActivity) obj).getClass();
        // Each call returns a new holder over the same component. The object is only type-checked
        // by the cast above, which throws on a wrong type or on null.
        return new ModuleHolder(this.component);
    }
}
