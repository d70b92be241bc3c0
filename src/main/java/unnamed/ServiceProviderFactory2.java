/*
 * One provider class yields one of five network objects, chosen by variant. 0 gives an
 * RxGigyaEndpointInterface service, and 1 and 2 give the cars and contracts endpoints through a
 * Moshi web service factory. 3 gives the virtual key remote repository, and any other value gives
 * the wording service. The two providers and dependency mean different things per variant, and
 * each branch casts them to the types it expects before passing its result through
 * NullChecks.requireNonNull.
 */
package unnamed;

import android.content.Context;

import com.pelderio.authentication.gigya.RxGigyaEndpointInterface;
import com.pelderio.carrepo.network.CarsEndpointInterfaceWithServiceCallException;
import com.pelderio.maintenancerepo.contracts.ContractsEndPointInterface;
import com.pelderio.network.RxWordingEndpointInterface;

public final class ServiceProviderFactory2 implements Provider2 {

    public final int variant;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Object dependency;

    /**
     * With this constructor, variant should be 0 to 3, because any other value reaches the default
     * branch, which casts dependency to NetworkModule2 instead of Provider4.
     */
    public ServiceProviderFactory2(Provider4 firstProvider, Provider4 secondProvider, Provider4 dependency, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.dependency = dependency;
    }

    public ServiceProviderFactory2(NetworkModule2 networkModule2, Provider4 firstProvider, Provider4 secondProvider) {
        // 4 lies outside 0 to 3 and so selects the default branch, where dependency is used as the
        // module itself.
        variant = 4;
        dependency = networkModule2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                // Variant 0 reads gigyaTargetResolver.getTarget() on each call, so every service
                // built takes the target current at that moment.
                Context context = (Context) firstProvider.get();
                Boolean bool = (Boolean) secondProvider.get();
                GigyaTargetResolver gigyaTargetResolver = (GigyaTargetResolver) ((Provider4) dependency).get();
                RxGigyaEndpointInterface service = (RxGigyaEndpointInterface) WebServiceFactory.makeWebService(context, bool, RxGigyaEndpointInterface.class, gigyaTargetResolver.getTarget(), null, null, null);
                NullChecks.requireNonNull(service);
                return service;
            }
            case 1: {
                Context context = (Context) firstProvider.get();
                CarsEndpointInterfaceWithServiceCallException service = ((MoshiWebServiceFactory) secondProvider.get()).makeMoshiWebService(context, CarsEndpointInterfaceWithServiceCallException.class, (WiredApi) ((Provider4) dependency).get());
                NullChecks.requireNonNull(service);
                return service;
            }
            case 2: {
                Context context = (Context) firstProvider.get();
                ContractsEndPointInterface service = ((MoshiWebServiceFactory) secondProvider.get()).makeMoshiWebService(context, ContractsEndPointInterface.class, (WiredApi) ((Provider4) dependency).get());
                NullChecks.requireNonNull(service);
                return service;
            }
            case 3: {
                VirtualKeyRemoteRepository repository = VirtualKeyModule.provideVirtualKeyRemoteRepository((VKNetworkDataSource) firstProvider.get(), (Preferences2) secondProvider.get(), (DomainMapper) ((Provider4) dependency).get());
                NullChecks.requireNonNull(repository);
                return repository;
            }
            default: {
                RxWordingEndpointInterface service = ((NetworkModule2) dependency).provideWordingService((Boolean) firstProvider.get(), (RemoteConfig) secondProvider.get());
                NullChecks.requireNonNull(service);
                return service;
            }
        }
    }
}
