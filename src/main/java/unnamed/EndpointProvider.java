/*
 * Builds one of three network endpoints on each get(). It passes the provided Context and
 * web-service factory to the module method that matches kind, then rejects a null result. kind
 * picks both the module type to cast to and the method to call.
 */
package unnamed;

import android.content.Context;

import com.bradeza.bookservice.data.service.BookServiceEndPoint;
import com.pelderio.carrepo.network.dealers.dealerships.DealerEndpointInterface;

import renault.glue.kamareon.data.dataplan.DataPlanEndPoint;

/**
 * Provides the endpoint selected by kind from its module.
 */
public final class EndpointProvider implements Provider2 {
    public final int kind;

    public final Object module;

    public final Provider4 contextProvider;

    public final Provider4 clientProvider;

    /**
     * The second argument supplies the Context, and the third supplies the MoshiWebServiceFactory.
     * Both are read fresh on every get().
     */
    public EndpointProvider(Object obj, Provider4 provider, SessionProvider7 sessionProvider7, int kind) {
        this.kind = kind;
        this.module = obj;
        this.contextProvider = provider;
        this.clientProvider = sessionProvider7;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider4 provider = this.clientProvider;
        Provider4 provider2 = this.contextProvider;
        Object obj = this.module;
        // Kind 0 is the book-service endpoint and 1 the dealer interface; any other kind is the
        // data-plan endpoint. A kind that does not match the module's actual class fails with
        // ClassCastException.
        switch (i) {
            case 0:
                BookServiceEndPoint it = ((BookServiceModule) obj).provideBookServiceEndPoint((Context) provider2.get(), (MoshiWebServiceFactory) provider.get());
                Preconditions.checkNotNull(it);
                return it;
            case 1:
                DealerEndpointInterface dealerEndpointInterface = ((DealerServiceModule) obj).provideDealerInterface((Context) provider2.get(), (MoshiWebServiceFactory) provider.get());
                Preconditions.checkNotNull(dealerEndpointInterface);
                return dealerEndpointInterface;
            default:
                DataPlanEndPoint dataPlanEndPoint = ((DataPlanModule) obj).provideMnoEndPoint$kamareon_daciaProdRelease((Context) provider2.get(), (MoshiWebServiceFactory) provider.get());
                Preconditions.checkNotNull(dataPlanEndPoint);
                return dataPlanEndPoint;
        }
    }
}
