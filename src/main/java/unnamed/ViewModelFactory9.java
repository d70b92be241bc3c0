/*
 * Provider that builds one of eleven objects, chosen by the case id fixed at construction, each
 * from the results of the same two injected providers. Every get call asks both providers again
 * and constructs a new instance. The providers must yield the types the chosen case casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.GetVehicleCurrentAlertsUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetServerRemotesUseCase;
import com.bradeza.configurator.central.remoteconfig.RemoteConfigCustomGroupHandler;
import com.pelderio.carrepo.data.repository.CarPageOfflineRepositoryImpl;
import com.pelderio.carrepo.repositories.MileageRepository;
import com.pelderio.maps.domain.usecase.GetEngineEnergyTypeUseCase;
import com.pelderio.personrepo.PersonRepository;
import com.pelderio.personrepo.domain.usecase.LoginUseCase;
import com.pelderio.zepass.domain.usecase.plugandcharge.DeletePlugAndChargeUseCase;
import com.pelderio.zepass.ui.feature.plugandcharge.pccancellation.PncCancellationServicesViewModel;

import java.util.Map;

public final class ViewModelFactory9 implements Provider2 {
    /**
     * Values 0 through 9 pick a specific object. Every other value falls to the default and builds
     * the plug-and-charge cancellation view model.
     */
    public final int caseId;
    /**
     * Supplies the first constructor argument for whichever case is selected. Its expected type
     * changes from case to case, as does the second provider's.
     */
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;

    public ViewModelFactory9(Provider4 firstProvider, Provider4 secondProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        Provider4 secondProvider = this.secondProvider;
        Provider4 firstProvider = this.firstProvider;

        // In every case the first provider is read before the second, so any side effects of the
        // providers happen in that order.
        switch (caseId) {
            case 0 :
                CarPageRepository carPageRepository = (CarPageRepository) firstProvider.get();
                CarListCache carListCache = (CarListCache) secondProvider.get();
                return new GetVehicleCurrentAlertsUseCase(carPageRepository, carListCache);
            case 1 :
                CarPageRepository carPageRepository2 = (CarPageRepository) firstProvider.get();
                DomainToUiMapper domainToUiMapper = (DomainToUiMapper) secondProvider.get();
                return new GetServerRemotesUseCase(carPageRepository2, domainToUiMapper);
            // Cases 2 and 9 both take a raw Map from the first provider and pass it on without
            // checking element types, so wrong contents surface only when the map is used.
            case 2:
                Map regexMap = (Map) firstProvider.get();
                Preferences2 preferences2 = (Preferences2) secondProvider.get();
                return new EmailValidationUseCase(regexMap, preferences2);
            case 3 :
                // The second provider here must yield a plain String, passed as the handler's
                // second argument.
                RemoteConfigSource firebaseRemoteConfigDataSource = (RemoteConfigSource) firstProvider.get();
                String str = (String) secondProvider.get();
                return new RemoteConfigCustomGroupHandler(firebaseRemoteConfigDataSource, str);
            case 4 :
                CarDao carDao = (CarDao) firstProvider.get();
                CarMapper carMapper = (CarMapper) secondProvider.get();
                return new CarPageOfflineRepositoryImpl(carDao, carMapper);
            case 5 :
                MileageApiService mileageApiService = (MileageApiService) firstProvider.get();
                CarDao2 carDao2 = (CarDao2) secondProvider.get();
                return new MileageRepository(mileageApiService, carDao2);
            case 6 :
                CarDataSource carDataSource = (CarDataSource) firstProvider.get();
                Preferences2 preferences22 = (Preferences2) secondProvider.get();
                return new GetEngineEnergyTypeUseCase(carDataSource, preferences22);
            case 7 :
                // Here the second provider's result is not a constructor argument. It is assigned
                // to the tracker field after construction, so with two distinct trackers the field
                // ends up holding the second one.
                EventTracker eventTracker = (EventTracker) firstProvider.get();
                BaseTrackingUseCase useCase = new TrackScreenMileageBenefitPairingUseCase(eventTracker);
                useCase.tracker = (EventTracker) secondProvider.get();
                return useCase;
            case 8 :
                PersonRepository personRepository = (PersonRepository) firstProvider.get();
                RemoteConfig remoteConfig = (RemoteConfig) secondProvider.get();
                return new LoginUseCase(personRepository, remoteConfig);
            case 9 :
                Map platform = (Map) firstProvider.get();
                RemoteConfig remoteConfig2 = (RemoteConfig) secondProvider.get();
                return new RemoteConfigMapper(platform, remoteConfig2);
            // Reached for case 10 and for any value outside 0 to 9, such as -1.
            default:
                PncCancellationUiFactory uiFactory = (PncCancellationUiFactory) firstProvider.get();
                DeletePlugAndChargeUseCase deletePlugAndChargeUseCase = (DeletePlugAndChargeUseCase) secondProvider.get();
                return new PncCancellationServicesViewModel(uiFactory, deletePlugAndChargeUseCase);
        }
    }
}
