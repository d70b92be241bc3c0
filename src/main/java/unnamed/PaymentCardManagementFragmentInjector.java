/*
 * Sets the wording, a new SnackBarHelper and a newly built view-model factory on the
 * PaymentCardManagementFragment passed to inject.
 */
package unnamed;

import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementFragment;

import dagger.android.AndroidInjector;

public final class PaymentCardManagementFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentCardManagementFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any object other than a PaymentCardManagementFragment throws ClassCastException here,
        // before any field is set.
        PaymentCardManagementFragment paymentCardManagementFragment = (PaymentCardManagementFragment) instance;
        AppComponent appComponent = this.component;
        paymentCardManagementFragment.wording = appComponent.wording();
        // Each injection gets its own SnackBarHelper rather than one taken from the component.
        paymentCardManagementFragment.snackBarHelper = new SnackBarHelper();
        paymentCardManagementFragment.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
    }
}
