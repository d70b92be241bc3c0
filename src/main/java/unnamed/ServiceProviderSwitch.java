/*
 * One provider class serves five bindings chosen by index: three use-case or config objects and
 * two web service endpoints. get() calls get() on the dependencies, casts the results to what the
 * chosen case needs and caches nothing. In case 3 and the default case, first supplies a Context,
 * second a MoshiWebServiceFactory and third a WiredApi. The endpoint built from them goes through
 * Preconditions.j before it is returned. Index 4 and any value outside 0 to 3 take the default
 * branch.
 */
package unnamed;

import android.content.Context;

import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase;
import com.pelderio.carrepo.domain.usecase.RetrieveSelectableCarsAndOrdersUseCase;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.UpcomingBlockMaintenanceEndpoint;
import com.pelderio.network.lp.facades.PollingService;
import com.pelderio.personrepo.network.LoginEndPointInterface;

public final class ServiceProviderSwitch implements Provider2 {
    // Selects which binding get() builds from the three dependencies.
    public final int index;
    /**
     * The type expected from each provider depends on index, so the providers must be wired to
     * match. A mismatch only surfaces as a ClassCastException inside get().
     */
    public final Provider4 firstDependency;
    public final Provider4 secondDependency;
    public final Provider4 thirdDependency;

    public ServiceProviderSwitch(Provider4 firstDependency, Provider4 secondDependency, Provider4 thirdDependency, int index) {
        this.index = index;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider4 first = this.firstDependency;
        Provider4 second = this.secondDependency;
        Provider4 third = this.thirdDependency;
        switch (index) {
            case 0:
                // For example, index 0 reads first as Preferences2 and passes it, with second as
                // TargetApi and third as String, to ApiConfigProvider.
                Preferences2 preferences = (Preferences2) first.get();
                return new ApiConfigProvider(preferences, (TargetApi) second.get(), (String) third.get());
            case 1:
                return new CoroutinesPollingUseCase((PollingService) first.get(), (LoginInfoRepository) second.get(), (RemoteConfig) third.get());
            case 2:
                return new RetrieveSelectableCarsAndOrdersUseCase((CarDataSource) first.get(), (OrderRepository2) second.get(), (RemoteConfig) third.get());
            case 3:
                Context context = (Context) first.get();
                MoshiWebServiceFactory moshiWebServiceFactory = (MoshiWebServiceFactory) second.get();
                UpcomingBlockMaintenanceEndpoint upcomingBlockMaintenanceEndpoint = moshiWebServiceFactory.makeMoshiWebService(context, UpcomingBlockMaintenanceEndpoint.class, (WiredApi) third.get());
                Preconditions.j(upcomingBlockMaintenanceEndpoint);
                return upcomingBlockMaintenanceEndpoint;
            default:
                Context context2 = (Context) first.get();
                MoshiWebServiceFactory moshiWebServiceFactory2 = (MoshiWebServiceFactory) second.get();
                // This differs from case 3 only in passing xi9.createAsync() as a fourth argument
                // to makeMoshiWebService.
                LoginEndPointInterface loginEndPointInterface = moshiWebServiceFactory2.makeMoshiWebService(context2, LoginEndPointInterface.class, (WiredApi) third.get(), xi9.createAsync());
                Preconditions.j(loginEndPointInterface);
                return loginEndPointInterface;
        }
    }
}
