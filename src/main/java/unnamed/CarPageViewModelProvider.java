/*
 * Builds a RemoteLightViewModel on demand from sixteen dependency providers. Fourteen providers
 * arrive through the constructor, and the two mapper providers come from their singleton holders,
 * so callers never supply them. Each get() call asks every provider for an instance and passes the
 * results straight into the view model constructor, so the argument order in get() must match that
 * constructor's parameter order.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSaltAndBPollingUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenAUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenProofUseCase;
import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper;
import com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLightViewModel;
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase;

import renault.glue.kamareon.domain.remoteservices.RemoteServicesCoroutinesUseCase;

public final class CarPageViewModelProvider implements Provider2 {
    /**
     * Each field holds a provider rather than an instance, so dependencies are resolved at get()
     * time, and each view model receives whatever its provider returns then, whether new or
     * shared.
     */
    public final Provider4<BlinkLightsUseCase> blinkLightsUseCaseProvider;
    public final Provider4<CarPagePollMapper> carPagePollMapperProvider;
    public final Provider4<DoorsStatusUseCase> doorsStatusUseCaseProvider;
    public final Provider4<CarPageWordingMapper> carPageWordingMapperProvider;
    public final Provider4<CarPageSettingsUseCase> carPageSettingsUseCaseProvider;
    public final Provider4<VirtualKeyfobUseCase> virtualKeyfobUseCaseProvider;
    public final Provider4<ObserveCarInRangeUseCase> observeCarInRangeUseCaseProvider;
    public final Provider4<RemoteServicesCoroutinesUseCase> remoteServicesUseCaseProvider;
    public final Provider4<CoroutinesPollingUseCase> coroutinesPollingUseCaseProvider;
    public final Provider4<SecurityProtocolStateMapper> securityProtocolStateMapperProvider;
    public final Provider4<GetSaltAndBPollingUseCase> saltAndBPollingUseCaseProvider;
    public final Provider4<GetSrpGenAUseCase> srpGenAUseCaseProvider;
    public final Provider4<GetSrpGenProofUseCase> srpGenProofUseCaseProvider;
    public final Provider4<CarPageRemoteUseCase> carPageRemoteUseCaseProvider;
    public final Provider4<CarPageRemoteMapper> carPageRemoteMapperProvider;
    public final Provider4<VirtualKeyfobCallbackUseCase> virtualKeyfobCallbackUseCaseProvider;

    /**
     * The parameters follow the view model's argument order minus the two mapper providers, which
     * come from the singleton holders below; field declaration order plays no part.
     */
    public CarPageViewModelProvider(RemoteServicesUseCaseProvider remoteServicesUseCaseProvider, CoroutinesPollingUseCaseProvider coroutinesPollingUseCaseProvider, CarPagePollMapperProvider carPagePollMapperProvider, SrpGenAUseCaseProvider srpGenAUseCaseProvider, SrpGenProofUseCaseProvider srpGenProofUseCaseProvider, SaltAndBPollingUseCaseProvider saltAndBPollingUseCaseProvider, CarPageRemoteUseCaseProvider carPageRemoteUseCaseProvider, BlinkLightsUseCaseProvider blinkLightsUseCaseProvider, VirtualKeyfobCallbackUseCaseProvider virtualKeyfobCallbackUseCaseProvider, VirtualKeyfobUseCaseProvider virtualKeyfobUseCaseProvider, CarPageSettingsUseCaseProvider carPageSettingsUseCaseProvider, CarPageWordingMapperProvider carPageWordingMapperProvider, ObserveCarInRangeUseCaseProvider observeCarInRangeUseCaseProvider, DoorsStatusUseCaseProvider doorsStatusUseCaseProvider) {
        // The remote mapper and security protocol state mapper providers are fixed singletons, so
        // every instance of this provider shares them and they cannot be replaced through the
        // constructor.
        CarPageRemoteMapperProvider remoteMapperProvider = CarPageRemoteMapperProvider.InstanceHolder.INSTANCE;
        SecurityProtocolStateMapperProvider stateMapperProvider = SecurityProtocolStateMapperProvider.InstanceHolder.INSTANCE;
        this.remoteServicesUseCaseProvider = remoteServicesUseCaseProvider;
        this.coroutinesPollingUseCaseProvider = coroutinesPollingUseCaseProvider;
        this.carPagePollMapperProvider = carPagePollMapperProvider;
        this.srpGenAUseCaseProvider = srpGenAUseCaseProvider;
        this.srpGenProofUseCaseProvider = srpGenProofUseCaseProvider;
        this.saltAndBPollingUseCaseProvider = saltAndBPollingUseCaseProvider;
        this.carPageRemoteUseCaseProvider = carPageRemoteUseCaseProvider;
        this.blinkLightsUseCaseProvider = blinkLightsUseCaseProvider;
        this.virtualKeyfobCallbackUseCaseProvider = virtualKeyfobCallbackUseCaseProvider;
        this.virtualKeyfobUseCaseProvider = virtualKeyfobUseCaseProvider;
        this.carPageSettingsUseCaseProvider = carPageSettingsUseCaseProvider;
        this.carPageWordingMapperProvider = carPageWordingMapperProvider;
        // These two assignments take the local singleton references rather than parameters; the
        // mappers fill positions thirteen and fourteen of the view model's arguments.
        this.carPageRemoteMapperProvider = remoteMapperProvider;
        this.securityProtocolStateMapperProvider = stateMapperProvider;
        this.observeCarInRangeUseCaseProvider = observeCarInRangeUseCaseProvider;
        this.doorsStatusUseCaseProvider = doorsStatusUseCaseProvider;
    }

    @Override
    public final Object get() {
        // A new view model is constructed on every call and nothing is cached here. The sixteen
        // arguments go in constructor order, with the two singleton-backed mappers between the
        // wording mapper and the car-in-range use case, and any exception a provider throws
        // propagates out of get().
        return new RemoteLightViewModel(this.remoteServicesUseCaseProvider.get(), this.coroutinesPollingUseCaseProvider.get(), this.carPagePollMapperProvider.get(), this.srpGenAUseCaseProvider.get(), this.srpGenProofUseCaseProvider.get(), this.saltAndBPollingUseCaseProvider.get(), this.carPageRemoteUseCaseProvider.get(), this.blinkLightsUseCaseProvider.get(), this.virtualKeyfobCallbackUseCaseProvider.get(), this.virtualKeyfobUseCaseProvider.get(), this.carPageSettingsUseCaseProvider.get(), this.carPageWordingMapperProvider.get(), this.carPageRemoteMapperProvider.get(), this.securityProtocolStateMapperProvider.get(), this.observeCarInRangeUseCaseProvider.get(), this.doorsStatusUseCaseProvider.get());
    }
}
