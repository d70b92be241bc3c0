/*
 * Dagger Android factory that makes an injector for PaymentFlowSecurityCheckDialog from the stored
 * component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowSecurityCheckDialog;

import dagger.android.AndroidInjector;

public final class PaymentFlowSecurityCheckDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 vehicle;

    public PaymentFlowSecurityCheckDialogInjectorFactory(AppComponent2 vehicle2, ModuleHolder moduleHolder) {
        this.vehicle = vehicle2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PaymentFlowSecurityCheckDialog) obj).getClass();
        // The cast above throws for any other type, and for null, before an injector is made. The
        // module holder argument is not kept.
        return new PaymentFlowSecurityCheckDialogInjector(this.vehicle);
    }
}
