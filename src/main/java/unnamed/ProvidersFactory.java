/*
 * Provider whose get() builds one of four objects, chosen by kind. Kind 0 creates a
 * NotificationController from the two providers' values and a lazy wrapper of module. Every other
 * kind asks module for an endpoint built from a Context and a MoshiWebServiceFactory, then passes
 * the endpoint to em6.j before returning it. The providers are queried on every get() call.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.pelderio.carrepo.network.CancellationRefEndpointInterface;
import com.pelderio.help.data.HelpWiredEndPoint;
import com.pelderio.paymentcard.data.datasource.network.PaymentCardEndpointInterface;

public final class ProvidersFactory implements Provider2 {
    public final int kind;
    public final Provider4 contextProvider;
    public final Provider4 retrofitProvider;
    public final Object module;

    /**
     * module must match kind: 0 needs a Provider4, 1 a CancellationRefModule, 2 a HelpModule, and
     * any other value a PaymentCardDatabaseModule. A mismatch only throws ClassCastException when
     * get() runs.
     */
    public ProvidersFactory(Object module, Provider4 contextProvider, Provider4 retrofitProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.contextProvider = contextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Fixes kind to 0, so contextProvider must yield a NotificationManager and retrofitProvider a
     * NotificationHelper.
     */
    public ProvidersFactory(Provider4 contextProvider, NotificationHelperProvider retrofitProvider, ProviderDispatcher module) {
        this.kind = 0;
        this.contextProvider = contextProvider;
        this.retrofitProvider = retrofitProvider;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // module is cast to Provider4 and wrapped by LazyFactory.lazy rather than queried
                // here.
                return new NotificationController((NotificationManager) this.contextProvider.get(), (NotificationHelper) this.retrofitProvider.get(), LazyFactory.lazy((Provider4) this.module));
            case 1:
                CancellationRefEndpointInterface cancellationRefEndpoint = ((CancellationRefModule) this.module)
                        .provideCancellationRefEndpointInterface((Context) this.contextProvider.get(), (MoshiWebServiceFactory) this.retrofitProvider.get());
                em6.j(cancellationRefEndpoint);
                return cancellationRefEndpoint;
            case 2:
                HelpWiredEndPoint helpWiredEndPoint = ((HelpModule) this.module)
                        .provideHelpWiredEndPoint((Context) this.contextProvider.get(), (MoshiWebServiceFactory) this.retrofitProvider.get());
                em6.j(helpWiredEndPoint);
                return helpWiredEndPoint;
            // Catches every kind other than 0, 1 and 2, including negative values.
            default:
                PaymentCardEndpointInterface paymentCardEndpoint = ((PaymentCardDatabaseModule) this.module)
                        .providePaymentCardEndpointInterface((Context) this.contextProvider.get(), (MoshiWebServiceFactory) this.retrofitProvider.get());
                em6.j(paymentCardEndpoint);
                return paymentCardEndpoint;
        }
    }
}
