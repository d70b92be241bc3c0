/*
 * Injects a PaymentCardBottomSheetFragment with the result of AppComponent2.buildViewModelMap and
 * a wording object from the stored app component; any other argument type fails the cast with
 * ClassCastException.
 */
package unnamed;

import com.pelderio.paymentcard.ui.features.management.PaymentCardBottomSheetFragment;

import dagger.android.AndroidInjector;

public final class PaymentManagementFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public PaymentManagementFragmentMembersInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(Object obj) {
        PaymentCardBottomSheetFragment paymentCardBottomSheetFragment = (PaymentCardBottomSheetFragment) obj;
        AppComponent2 appComponent2 = this.component;
        paymentCardBottomSheetFragment.viewModelFactory = AppComponent2.buildViewModelMap(appComponent2);
        paymentCardBottomSheetFragment.wording = appComponent2.wording();
    }
}
