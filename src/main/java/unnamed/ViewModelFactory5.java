/*
 * Provider that builds one of three objects, chosen by caseId, on each get call: a
 * CarPageRepository, an EvV2GBatterySettingsViewModel or a
 * VehicleConnectMileageDataPrivacyViewModel. The six injected providers are positional slots whose
 * field names do not describe their contents. Each case casts them to the types its constructor
 * needs, so whatever wires this class must pass them in the order each case reads them.
 */
package unnamed;

import com.pelderio.carrepo.data.car.CarPageAPI;
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase;
import com.pelderio.ev.domain.batterysettings.BatteryTypeAdviceMessageUseCase;
import com.pelderio.ev.domain.batterysettings.PostSocLevelsUseCase;
import com.pelderio.ev.ui.features.batterysettings.v2g.EvV2GBatterySettingsViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.VehicleConnectMileageDataPrivacyViewModel;
import com.pelderio.bradeza.pairing.usecases.mileage.dataprivacypopinit.GetPopInitUseCase;

public final class ViewModelFactory5 implements Provider2 {
    /**
     * The values 0 and 1 select the first two cases; every other value falls to the default and
     * builds the data-privacy view model.
     */
    public final int caseId;
    public final Provider4 apiProvider;
    public final Provider4 clockProvider;
    public final Provider4 dataProvider;
    public final Provider4 useCaseProvider;
    public final Provider4 vinProvider;
    public final Provider4 tokenProvider;

    public ViewModelFactory5(Provider4 apiProvider, Provider4 clockProvider, Provider4 dataProvider, Provider4 vinProvider, Provider2 tokenProvider, Provider4 useCaseProvider, int caseId) {
        this.caseId = caseId;
        this.apiProvider = apiProvider;
        this.clockProvider = clockProvider;
        this.dataProvider = dataProvider;
        this.vinProvider = vinProvider;
        this.tokenProvider = tokenProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        // Each call invokes get on every slot in order and returns a new instance; nothing is
        // cached between calls.
        switch (this.caseId) {
            case 0:
                // In this case the clock slot holds the credentials provider and the data slot the
                // preferences. The vin, token and use-case slots hold the three strings passed as
                // current VIN, culture id and API version.
                CarPageAPI carPageAPI = (CarPageAPI) this.apiProvider.get();
                CredentialsProvider credentialsProvider = (CredentialsProvider) this.clockProvider.get();
                Preferences2 preferences = (Preferences2) this.dataProvider.get();
                String currentVin = (String) this.vinProvider.get();
                String cultureId = (String) this.tokenProvider.get();
                String apiVersion = (String) this.useCaseProvider.get();
                return new CarPageRepository(carPageAPI, credentialsProvider, preferences, currentVin, cultureId, apiVersion);
            case 1:
                // Here the slots hold, in order, the wording mapper, the SoC-levels use case, the
                // VIN reader, the current-car use case, the model-asset provider and the
                // battery-advice use case.
                BatterySettingsWordingMapper batterySettingsWordingMapper = (BatterySettingsWordingMapper) this.apiProvider.get();
                PostSocLevelsUseCase postSocLevelsUseCase = (PostSocLevelsUseCase) this.clockProvider.get();
                CurrentVinReader currentVinReader = (CurrentVinReader) this.dataProvider.get();
                GetCurrentCarUseCase getCurrentCarUseCase = (GetCurrentCarUseCase) this.vinProvider.get();
                VehicleModelAssetProvider vehicleModelAssetProvider = (VehicleModelAssetProvider) this.tokenProvider.get();
                BatteryTypeAdviceMessageUseCase batteryTypeAdviceMessageUseCase = (BatteryTypeAdviceMessageUseCase) this.useCaseProvider.get();
                return new EvV2GBatterySettingsViewModel(batterySettingsWordingMapper, postSocLevelsUseCase, currentVinReader, getCurrentCarUseCase, vehicleModelAssetProvider, batteryTypeAdviceMessageUseCase);
            default:
                IvcDataStepTracker ivcDataStepTracker = (IvcDataStepTracker) this.apiProvider.get();
                TrackVehicleMileageValidationErrorsUseCase trackVehicleMileageValidationErrorsUseCase = (TrackVehicleMileageValidationErrorsUseCase) this.clockProvider.get();
                AnalyticsScreenTracker analyticsScreenTracker = (AnalyticsScreenTracker) this.dataProvider.get();
                // Only the first three slots go to the constructor. The last three are assigned to
                // fields afterwards, so the analytics, mapper and pop-init use case are unset
                // while the constructor runs.
                VehicleConnectMileageDataPrivacyViewModel vehicleConnectMileageDataPrivacyViewModel = new VehicleConnectMileageDataPrivacyViewModel(ivcDataStepTracker, trackVehicleMileageValidationErrorsUseCase, analyticsScreenTracker);
                vehicleConnectMileageDataPrivacyViewModel.proofOfPresenceAnalytics = (ProofOfPresenceAnalytics) this.vinProvider.get();
                vehicleConnectMileageDataPrivacyViewModel.uiModelMapper = (UiModelMapper) this.tokenProvider.get();
                vehicleConnectMileageDataPrivacyViewModel.popInitUseCase = (GetPopInitUseCase) this.useCaseProvider.get();
                return vehicleConnectMileageDataPrivacyViewModel;
        }
    }
}
