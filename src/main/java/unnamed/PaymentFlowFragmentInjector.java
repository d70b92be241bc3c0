/*
 * Sets a PaymentFlowFragment's fields by hand. The wording and view-model map come from the app
 * component, a ZePassUiMapper2 is built around the component's remote config, and the order-key
 * parser and snack bar helper are new instances on each call.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowFragment;

import dagger.android.AndroidInjector;

public final class PaymentFlowFragmentInjector implements AndroidInjector {
    
    public final AppComponent2 component;
    
    public PaymentFlowFragmentInjector(AppComponent2 appComponent) {
        component = appComponent;
    }
    
    @Override
    public final void inject(Object object) {
        // Throws ClassCastException for any other type.
        PaymentFlowFragment paymentFlowFragment = (PaymentFlowFragment) object;
        AppComponent2 component = this.component;
        paymentFlowFragment.wording = component.wording();
        paymentFlowFragment.worldPayUrlParser = new OrderKeyParser();
        paymentFlowFragment.factory = AppComponent2.buildViewModelMap(component);
        paymentFlowFragment.zePassHelper = new ZePassUiMapper2(component.createRemoteConfig());
        paymentFlowFragment.snackBarHelper = new SnackBarHelper();
    }
}
