/*
 * One provider class that builds one of four unrelated objects, chosen by an index fixed at
 * construction. Each get call pulls fresh values from the four wrapped providers in slot order and
 * hands them to a newly built object. Nothing is cached here; whether values are shared depends
 * entirely on the providers passed in. The caller must wire providers whose outputs match the
 * casts for the chosen index.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageBatterySettingsStateUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageProgramsSettingsStateUseCase;
import com.accenture.bradeza.features.carpage.ui.viewmodel.ProgramSettingsViewModel;
import com.pelderio.bradeza.pairing.usecases.otp.PostOtpPopInitUseCase;
import com.pelderio.zepass.data.SubscriptionApi;
import com.pelderio.zepass.data.services.SubscriptionNetworkService;

import java.util.Map;

import renault.glue.kamareon.data.charge.ChargeEndpoint;
import renault.glue.kamareon.data.charge.ChargeService;

public final class MultiTypeProvider implements aa4 {
    public final fx8 fourthProvider;
    public final fx8 secondProvider;
    public final fx8 firstProvider;
    public final fx8 thirdProvider;
    /**
     * Selects the result: 0 gives the program settings view model, 1 the OTP init use case and 2
     * the subscription network service. Any other value, including a negative one, gives a charge
     * service.
     */
    public final int providerIndex;

    public MultiTypeProvider(fx8 firstProvider, fx8 secondProvider, fx8 thirdProvider, fx8 fourthProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        int providerIndex;
        fx8 fourthProvider;
        fx8 thirdProvider;
        fx8 secondProvider;
        fx8 firstProvider;
        providerIndex = this.providerIndex;
        fourthProvider = this.fourthProvider;
        thirdProvider = this.thirdProvider;
        secondProvider = this.secondProvider;
        firstProvider = this.firstProvider;

        switch (providerIndex) {
            // Slot order matters: the first provider must yield the programs settings use case and
            // the second the battery one. A provider wired to the wrong slot fails with
            // ClassCastException at its cast.
            case 0:
                GetCarPageProgramsSettingsStateUseCase getLocationSettingsStateUseCase =
                        (GetCarPageProgramsSettingsStateUseCase) firstProvider.get();
                GetCarPageBatterySettingsStateUseCase getBatterySettingsStateUseCase =
                        (GetCarPageBatterySettingsStateUseCase) secondProvider.get();
                HandleEvProgrammeExceptionUseCase handleEvProgrammeExceptionUseCase = (HandleEvProgrammeExceptionUseCase) thirdProvider.get();
                EvProgramUiMapper evProgramsUiMapper = (EvProgramUiMapper) fourthProvider.get();
                return new ProgramSettingsViewModel(getLocationSettingsStateUseCase, getBatterySettingsStateUseCase, handleEvProgrammeExceptionUseCase, evProgramsUiMapper);
            case 1:
                Map remoteServicesList = (Map) firstProvider.get();
                PopApi popRemoteDataSource = (PopApi) secondProvider.get();
                RemoteConfig remoteConfigService = (RemoteConfig) thirdProvider.get();
                Preferences2 preferencesDataSource = (Preferences2) fourthProvider.get();
                return new PostOtpPopInitUseCase(remoteServicesList, popRemoteDataSource, remoteConfigService, preferencesDataSource);
            case 2:
                SubscriptionApi api = (SubscriptionApi) firstProvider.get();
                CredentialsProvider credentialsProvider = (CredentialsProvider) secondProvider.get();
                // The third and fourth providers must both yield strings, country then language.
                // Because the types are the same, swapping them compiles and runs but passes the
                // two values in the wrong order.
                String country = (String) thirdProvider.get();
                String lang = (String) fourthProvider.get();
                return new SubscriptionNetworkService(api, credentialsProvider, country, lang);
            default:
                ChargeEndpoint endpoint = (ChargeEndpoint) firstProvider.get();
                Preferences2 preferences = (Preferences2) secondProvider.get();
                WiredApi networkMediator = (WiredApi) thirdProvider.get();
                ChargeService chargeService = new ChargeService(endpoint, preferences, networkMediator);
                // Country is not a constructor argument of ChargeService, so it is written to the
                // field after construction and before the service is returned.
                chargeService.country = (String) fourthProvider.get();
                return (chargeService);
        }

    }
}
