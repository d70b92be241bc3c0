/*
 * Injects a SubscriptionInvoicesFragment by setting its view model factory from
 * AppComponent2.buildViewModelMap on each injection and giving it a new SnackBarHelper. A target
 * of any other type fails the cast.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesFragment;

import dagger.android.AndroidInjector;

public final class SubscriptionInvoicesFragmentInjector implements AndroidInjector {
    public final AppComponent2 module;

    public SubscriptionInvoicesFragmentInjector(AppComponent2 module) {
        this.module = module;
    }

    @Override
    public final void inject(Object target) {
        SubscriptionInvoicesFragment fragment = (SubscriptionInvoicesFragment) target;
        fragment.factory = AppComponent2.buildViewModelMap(this.module);
        fragment.snackBarHelper = new SnackBarHelper();
    }
}
