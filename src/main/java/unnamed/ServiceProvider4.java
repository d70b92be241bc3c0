/*
 * On each get(), produces either the order endpoint or the plug-and-charge repository. It calls
 * the module method chosen by providerId with values from its two providers and rejects a null
 * result.
 */
package unnamed;

import android.content.Context;

import com.pelderio.carrepo.network.order.OrderEndpointInterface;
import com.pelderio.zepass.data.services.PlugAndChargeNetworkService;

/**
 * Provides the service selected by its id from its module.
 */
public final class ServiceProvider4 implements Provider2 {
    public final int providerId;

    public final Object module;
    public final Provider4 serviceProvider;
    public final Provider4 repositoryProvider;

    /**
     * provider4 becomes serviceProvider and provider42 becomes repositoryProvider; get() passes
     * their values as the first and second arguments respectively.
     */
    public ServiceProvider4(Object obj, Provider4 provider4, Provider4 provider42, int providerId) {
        this.providerId = providerId;
        this.module = obj;
        this.serviceProvider = provider4;
        this.repositoryProvider = provider42;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        Provider4 provider4 = this.repositoryProvider;
        Provider4 provider42 = this.serviceProvider;
        Object obj = this.module;
        // Id 0 needs an OrderEndpointModule plus a Context and a MoshiWebServiceFactory. Every
        // other id needs a DataModule plus a network service and a mapper, so the same two
        // providers hold different types depending on the id.
        switch (i) {
            case 0:
                OrderEndpointInterface orderEndpointInterface = ((OrderEndpointModule) obj).provideOrderEndpointInterface((Context) provider42.get(),
                        (MoshiWebServiceFactory) provider4.get());
                Preconditions.checkNotNull(orderEndpointInterface);
                return orderEndpointInterface;
            default:
                // A mismatch between providerId and the module or provider types surfaces only
                // here, as a ClassCastException.
                PlugAndChargeRepository providePlugAndChargeRepository = ((DataModule) obj).providePlugAndChargeRepository((PlugAndChargeNetworkService) provider42.get(),
                        (PlugAndChargeMapper) provider4.get());
                Preconditions.checkNotNull(providePlugAndChargeRepository);
                return providePlugAndChargeRepository;
        }
    }
}
