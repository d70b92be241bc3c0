/*
 * Fills the injectable fields of a PaymentFlowBillingAddressStepFragment from AppComponent2. The
 * view-model factory map, the wording and the remote config come from the component, and each
 * injection creates a new SnackBarHelper.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowBillingAddressStepFragment;

public final class FragmentMembersInjector implements dagger.android.a_2 {
    public final AppComponent2 component;

    public FragmentMembersInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override  // dagger.android.a_2
    public final void c(Object obj) {
        // Passing any other type of object throws ClassCastException here.
        PaymentFlowBillingAddressStepFragment paymentFlowBillingAddressStepFragment = (PaymentFlowBillingAddressStepFragment) obj;
        AppComponent2 component = this.component;
        paymentFlowBillingAddressStepFragment.factory = AppComponent2.buildViewModelMap(component);
        paymentFlowBillingAddressStepFragment.wording = component.wording();
        paymentFlowBillingAddressStepFragment.remoteConfig = component.createRemoteConfig();
        paymentFlowBillingAddressStepFragment.snackBarHelper = new SnackBarHelper();
    }
}
