/*
 * One provider class serves five bindings, chosen by providerId. Each get() builds a new object,
 * passing the results of firstProvider, secondProvider and thirdProvider as the first, second and
 * third arguments. Case 3 instead makes a Moshi web service for MaintenanceHistoryEndpoint and
 * checks the result with ProvidedChecks.checkProvided before returning it.
 */
package unnamed;

import android.content.Context;

import com.accenture.bradeza.features.carpage.ui.viewmodel.VirtualKeyForCarPageViewModel;
import com.pelderio.carrepo.domain.dealer.usecase.DeleteFavoriteDealerUseCase;
import com.pelderio.carrepo.repositories.FavoritesRepository;
import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.MaintenanceHistoryEndpoint;
import com.pelderio.virtualkey.domain.usecase.ActivateVirtualKeyUseCase;
import com.pelderio.virtualkey.domain.usecase.common.GetVirtualKeyEligibilityUseCase;

import java.util.Map;

public final class ServiceFactory7 implements Provider2 {
    public final int providerId;
    public final Provider4 thirdProvider;
    public final Provider4 secondProvider;
    public final Provider4 firstProvider;

    /**
     * The id is the last parameter but decides everything get() does; the providers must yield the
     * types cast for that id.
     */
    public ServiceFactory7(Provider4 firstProvider, Provider4 secondProvider, Provider4 thirdProvider, int i) {
        this.providerId = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        Provider4 provider = this.thirdProvider;
        Provider4 provider2 = this.secondProvider;
        Provider4 provider3 = this.firstProvider;
        switch (i) {
            case 0:
                return new VirtualKeyForCarPageViewModel((GetVirtualKeyEligibilityUseCase) provider3.get(), (DataNotAvailableAlert) provider2.get(), (PairingPopupWording) provider.get());
            case 1:
                return new PostSendToCarDestinationSender((WorkOperationsBase) provider3.get(), (JsonConverter) provider2.get(), (LongPollWorkRequests) provider.get());
            case 2:
                return new DeleteFavoriteDealerUseCase((FavoritesRepository) provider3.get(), (CarDataSource) provider2.get(), (CarPageRepository) provider.get());
            case 3: {
                Context context = (Context) provider3.get();
                // Here the first provider supplies the Context, the second the web service factory
                // and the third its config.
                MaintenanceHistoryEndpoint endpoint = ((MoshiWebServiceFactory) provider2.get()).makeMoshiWebService(context, MaintenanceHistoryEndpoint.class, (WebServiceConfig) provider.get());
                ProvidedChecks.checkProvided(endpoint);
                return endpoint;
            }
            default:
                // Every id other than 0 to 3, negatives included, lands here.
                return new ActivateVirtualKeyUseCase((VirtualKeyfobManager) provider3.get(), (VirtualKeyRemoteRepository) provider2.get(), (Map) provider.get());
        }
    }
}
