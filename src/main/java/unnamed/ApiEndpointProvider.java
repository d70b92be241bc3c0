/*
 * Supplies one of two network endpoint objects, chosen by the providerIndex fixed at construction.
 * Index 0 reads the three providers as context, Moshi service factory and wired API, and asks a
 * ResaleModule for the battery certificate endpoint. Every other index reads them as factory, API
 * and context, and asks a KamereonServiceModule for the wired Kamereon service. Each result passes
 * through Preconditions.checkNotNull before it is returned.
 */
package unnamed;

import android.content.Context;

import com.pelderio.resale.data.BatteryCertEndPoint;

import renault.glue.kamareon.data.network.remoteservices.RxWiredKamereonEndpointInterface;

public final class ApiEndpointProvider implements Provider2 {
    public final int providerIndex;
    public final Object moduleInstance;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;

    public ApiEndpointProvider(Object moduleInstance, Provider4 firstProvider, Provider4 secondProvider, Provider4 thirdProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.moduleInstance = moduleInstance;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int index = providerIndex;
        // Any index other than 0, including negative ones, falls to the Kamereon branch.
        switch (index) {
            case 0: {
                Context context = (Context) this.firstProvider.get();
                MoshiWebServiceFactory moshiWebServiceFactory = (MoshiWebServiceFactory) this.secondProvider.get();
                WiredApi wiredApi = (WiredApi) this.thirdProvider.get();
                // moduleInstance must be a ResaleModule here, or the cast throws
                // ClassCastException.
                ResaleModule self = (ResaleModule) this.moduleInstance;
                BatteryCertEndPoint endPoint = self.provideZEPassEndPoint(context, moshiWebServiceFactory, wiredApi);
                Preconditions.checkNotNull(endPoint);
                return endPoint;
            }
            default: {
                // The slot order differs from case 0, so the same three providers cannot serve
                // both indexes.
                MoshiWebServiceFactory moshiWebServiceFactory2 = (MoshiWebServiceFactory) this.firstProvider.get();
                WiredApi wiredApi2 = (WiredApi) this.secondProvider.get();
                Context context2 = (Context) this.thirdProvider.get();
                KamereonServiceModule self2 = (KamereonServiceModule) this.moduleInstance;
                RxWiredKamereonEndpointInterface endPoint2 = self2.provideWiredProxyService$kamareon_daciaProdRelease(moshiWebServiceFactory2, wiredApi2, context2);
                Preconditions.checkNotNull(endPoint2);
                return endPoint2;
            }
        }
    }
}
