/*
 * Fills a payment-card activity's injector and view-model factory fields from the shared
 * application component when the framework passes the activity to inject.
 */
package unnamed;

import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivity;

import dagger.android.AndroidInjector;

public final class PaymentCardActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public PaymentCardActivityMembersInjector(AppComponent appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(Object obj) {
        PaymentCardActivity paymentCardActivity = (PaymentCardActivity) obj;
        AppComponent appComponent2 = this.component;
        paymentCardActivity.androidInjector = appComponent2.dispatchingInjector();
        // The view-model map is rebuilt through the static helper on every injection, not taken
        // from a stored instance.
        paymentCardActivity.viewModelFactory = AppComponent.buildViewModelMap(appComponent2);
    }
}
