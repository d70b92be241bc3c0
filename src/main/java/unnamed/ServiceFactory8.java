/*
 * One provider class that builds eight kinds of object, chosen by the int in firstProvider. Cases
 * 0 to 6 each take one value from each of three providers and pass them to a constructor; the
 * module constructor sets the selector to 7 and stores a DealerServiceModule, which the default
 * branch asks for the favorite dealers endpoint. Every get call builds a new object. The casts
 * assume that the providers given at construction return the types the chosen case expects,
 * otherwise get throws ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface;
import com.pelderio.help.ui.feature.helpsupport.DynamicPrivacyDialogFragmentViewModel;
import com.pelderio.paymentcard.data.repository.CreditCardsRepositoryImpl;
import com.pelderio.zepass.domain.usecase.plugandcharge.GetPlugAndChargeEligibleVehicleUseCase;
import com.pelderio.zepass.ui.feature.plugandcharge.compatiblevehicles.PncCompatibleVehiclesViewModel;

import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService;

public final class ServiceFactory8 implements Factory {
    /**
     * Selector for get: 0 to 6 pick a constructor; 7, set only by the module constructor, reaches
     * the default branch.
     */
    public final int firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;
    /**
     * Typed Object because it holds a Provider4 for cases 0 to 6 and a DealerServiceModule for the
     * default branch; get casts it to match.
     */
    public final Object fourthProvider;

    /**
     * Form for cases 0 to 6; the default branch casts fourthProvider to DealerServiceModule, so
     * only 0 to 6 work with three Provider4 arguments.
     */
    public ServiceFactory8(
            Provider4 secondProvider,
            Provider4 thirdProvider,
            Provider4 fourthProvider,
            int firstProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        ServiceFactory8 factory = this;
        switch (factory.firstProvider) {
            // In each case the providers are called in argument order: second, third, then fourth.
            case 0: {
                SecurityProtocolStateRepository result = new SecurityProtocolStateRepository(
                        (RemoteConfig) factory.secondProvider.get(),
                        (CarPageRemoteMapper) factory.thirdProvider.get(),
                        (SecurityProtocolStateMapper) ((Provider4) factory.fourthProvider).get()
                );
                return result;
            }
            case 1: {
                return new FeatureVisibility(
                        (CarListCache) factory.secondProvider.get(),
                        (RemoteConfig) factory.thirdProvider.get(),
                        (String) ((Provider4) factory.fourthProvider).get()
                );
            }
            case 2: {
                return new DynamicMileageRepository(
                        (Kamereon2APIService) factory.secondProvider.get(),
                        (MileageDao) factory.thirdProvider.get(),
                        (CarsDatabase) ((Provider4) factory.fourthProvider).get()
                );
            }
            case 3: {
                return new DynamicPrivacyDialogFragmentViewModel(
                        (AnalyticsTracker6) factory.secondProvider.get(),
                        (PrivacyPopinWording) factory.thirdProvider.get(),
                        (CarListCache) ((Provider4) factory.fourthProvider).get()
                );
            }
            case 4: {
                return new PlugSelectionViewModel(
                        (SelectConnectorScreenTracker) factory.secondProvider.get(),
                        (PlugDataSource) factory.thirdProvider.get(),
                        (Application) ((Provider4) factory.fourthProvider).get()
                );
            }
            case 5: {
                return new CreditCardsRepositoryImpl(
                        (CreditCardsRepository2) factory.secondProvider.get(),
                        (PaymentCardDao) factory.thirdProvider.get(),
                        (PaymentCardMapper) ((Provider4) factory.fourthProvider).get()
                );
            }
            case 6: {
                return new PncCompatibleVehiclesViewModel(
                        (PncWordingProvider) factory.secondProvider.get(),
                        (WordingMapper2) factory.thirdProvider.get(),
                        (GetPlugAndChargeEligibleVehicleUseCase) ((Provider4) factory.fourthProvider).get()
                );
            }
            default: {
                // The module builds the endpoint from the context and web-service factory;
                // checkNotNull rejects a null result before it is returned.
                FavoriteDealersEndpointInterface endpoint = ((DealerServiceModule) factory.fourthProvider)
                        .provideFavoriteDealersInterface(
                                (Context) factory.secondProvider.get(),
                                (MoshiWebServiceFactory) factory.thirdProvider.get()
                        );
                ProvidesChecks.checkNotNull(endpoint);
                return endpoint;
            }
        }
    }

    /**
     * Module form: the selector is fixed at 7 so get always takes the default branch, and the
     * module takes the place of the fourth provider.
     */
    public ServiceFactory8(
            DealerServiceModule module,
            Provider4 contextProvider,
            MoshiWebServiceFactoryProvider webServiceFactoryProvider
    ) {
        this.firstProvider = 7;
        this.fourthProvider = module;
        this.secondProvider = contextProvider;
        this.thirdProvider = webServiceFactoryProvider;
    }
}
