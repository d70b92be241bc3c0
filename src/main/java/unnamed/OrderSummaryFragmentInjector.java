/*
 * Injects the fields of an OrderSummaryFragment from the AppComponent given to the constructor.
 * Wording and language come straight from the component, and the icon card provider and view model
 * factory from its static helpers. The tracker comes from trustedDeviceProvider, and each
 * injection creates a new SnackBarHelper.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.order.OrderSummaryFragment;

import dagger.android.AndroidInjector;

public final class OrderSummaryFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public OrderSummaryFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        OrderSummaryFragment orderSummaryFragment = (OrderSummaryFragment) obj;
        AppComponent appComponent = this.component;
        orderSummaryFragment.wording = appComponent.wording();
        orderSummaryFragment.iconCardProvider = AppComponent.newIconCardProvider(appComponent);
        orderSummaryFragment.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
        orderSummaryFragment.language = appComponent.language();
        orderSummaryFragment.tracker = appComponent.trustedDeviceProvider.get();
        orderSummaryFragment.snackBarHelper = new SnackBarHelper();
    }
}
