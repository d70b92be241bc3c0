/*
 * Dagger factory that builds a SubscriptionInvoicesFragmentInjector from the AppComponent stored
 * at construction; the module argument is not kept.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesFragment;

import dagger.android.AndroidInjector;

public final class InvoicesInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public InvoicesInjectorFactory(AppComponent component, ActivityModule activityModule) {
        this.component = component;
    }

    /**
     * The cast and getClass call throw ClassCastException or NullPointerException for a wrong or
     * null argument.
     */
    @Override
    public final AndroidInjector create(Object object) {
        ((SubscriptionInvoicesFragment) object).getClass();
        return new SubscriptionInvoicesFragmentInjector(component);
    }
}
