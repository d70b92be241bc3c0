/*
 * Dagger members injector that populates a PaymentFlowOrderPassSummaryStepFragment's wording, view
 * model factory and map, summary mapper and language from the AppComponent2 passed at
 * construction.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowOrderPassSummaryStepFragment;

import dagger.android.AndroidInjector;

public final class PaymentSummaryMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public PaymentSummaryMembersInjector(AppComponent2 userComponent) {
        this.component = userComponent;
    }

    @Override
    public final void inject(Object obj) {
        PaymentFlowOrderPassSummaryStepFragment paymentFlowOrderPassSummaryStepFragment = (PaymentFlowOrderPassSummaryStepFragment) obj;
        AppComponent2 appComponent = this.component;
        paymentFlowOrderPassSummaryStepFragment.wording = appComponent.wording();
        // Factory and map come from AppComponent2's static builders applied to this component.
        paymentFlowOrderPassSummaryStepFragment.viewModelFactory = AppComponent2.buildViewModelFactory(appComponent);
        paymentFlowOrderPassSummaryStepFragment.viewModelMap = AppComponent2.buildViewModelMap(appComponent);
        // Constructed directly, so every injected fragment gets its own OrderPassSummaryMapper.
        paymentFlowOrderPassSummaryStepFragment.summaryMapper = new OrderPassSummaryMapper();
        paymentFlowOrderPassSummaryStepFragment.language = appComponent.language();
    }
}
