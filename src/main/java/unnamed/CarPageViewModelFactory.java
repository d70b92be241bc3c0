/*
 * Builds a RemoteLockViewModel each time get() is called, by calling get() on every held provider
 * and passing all twenty-one values to the view model's constructor. Nineteen providers arrive
 * through the constructor, and the two mapper providers that have no parameter are taken from
 * static singleton holders. The lifetime of each dependency depends on what its provider returns,
 * because this class only forwards the values.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.GetLockDKBottomSheetWordingsUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSaltAndBPollingUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenAUseCase;
import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSrpGenProofUseCase;
import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper;
import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase;

import renault.glue.kamareon.domain.remoteservices.RemoteServicesCoroutinesUseCase;

public final class CarPageViewModelFactory implements Provider2 {
    /**
     * Declared as Provider4 of a concrete type, so each specific provider class passed to the
     * constructor has to be a Provider4 of that type for the assignments to compile.
     */
    public final Provider4<RemoteServicesCoroutinesUseCase> remoteServicesUseCase;
    public final Provider4<CoroutinesPollingUseCase> coroutinesPollingUseCase;
    public final Provider4<RxSource> rxSource;

    public final Provider4<CarPagePollMapper> carPagePollMapper;
    public final Provider4<GetSaltAndBPollingUseCase> saltAndBPollingUseCase;
    public final Provider4<GetSrpGenAUseCase> srpGenAUseCase;
    public final Provider4<GetSrpGenProofUseCase> srpGenProofUseCase;
    public final Provider4<GetLockDKBottomSheetWordingsUseCase> lockDkBottomSheetWordingsUseCase;
    public final Provider4<SecurityProtocolStateMapper> securityProtocolStateMapper;

    public final Provider4<UlSource> ulSource;
    public final Provider4<VirtualKeyLock> virtualKeyLock;
    public final Provider4<VirtualKeyfobCallbackUseCase> virtualKeyfobCallbackUseCase;
    public final Provider4<GdSource> gdSource;
    public final Provider4<GSource> gSource;
    public final Provider4<CarPageRemoteMapper> carPageRemoteMapper;
    public final Provider4<RemoteLockBottomSheetMapper> remoteLockBottomSheetMapper;
    public final Provider4<CountryChecker> countryChecker;
    public final Provider4<SuperLockUseCase> superLockUseCase;
    public final Provider4<ConfirmSuperLockUseCase> confirmSuperLockUseCase;
    public final Provider4<ObserveCarInRangeUseCase> observeCarInRangeUseCase;
    public final Provider4<DoorsStatusUseCase> doorsStatusUseCase;

    /**
     * The parameter order differs from both the field order and the view model's argument order,
     * so callers must match this signature, not the field list.
     */
    public CarPageViewModelFactory(RemoteServicesCoroutinesUseCaseProvider remoteServicesUseCase, CoroutinesPollingUseCaseProvider coroutinesPollingUseCase,
                                   CarPagePollMapperProvider carPagePollMapper, Provider4<GetSrpGenAUseCase> srpGenAUseCase, Provider4<GetSrpGenProofUseCase> srpGenProofUseCase,
                                   Provider4<GetSaltAndBPollingUseCase> saltAndBPollingUseCase, UlSourceProvider ulSource, Provider4<VirtualKeyLock> virtualKeyLock,
                                   Provider4<VirtualKeyfobCallbackUseCase> virtualKeyfobCallbackUseCase, RxSourceProvider rxSource,
                                   GdSourceProvider gdSource, GSourceProvider gSource,
                                   Provider4<GetLockDKBottomSheetWordingsUseCase> lockDkBottomSheetWordingsUseCase, Provider4<RemoteLockBottomSheetMapper> remoteLockBottomSheetMapper,
                                   Provider4<CountryChecker> countryChecker, Provider4<SuperLockUseCase> superLockUseCase,
                                   Provider4<ConfirmSuperLockUseCase> confirmSuperLockUseCase, ObserveCarInRangeUseCaseProvider observeCarInRangeUseCase, Provider4<DoorsStatusUseCase> doorsStatusUseCase) {
        this.remoteServicesUseCase = remoteServicesUseCase;
        this.coroutinesPollingUseCase = coroutinesPollingUseCase;
        this.carPagePollMapper = carPagePollMapper;
        this.srpGenAUseCase = srpGenAUseCase;
        this.srpGenProofUseCase = srpGenProofUseCase;
        this.saltAndBPollingUseCase = saltAndBPollingUseCase;
        this.ulSource = ulSource;
        this.virtualKeyLock = virtualKeyLock;
        this.virtualKeyfobCallbackUseCase = virtualKeyfobCallbackUseCase;
        this.rxSource = rxSource;
        this.gdSource = gdSource;
        this.gSource = gSource;
        // Not injected: every factory shares the same static provider instance, so this mapper
        // can't be replaced through the constructor.
        this.carPageRemoteMapper = CarPageRemoteMapperProvider.SingletonHolder.INSTANCE;
        this.securityProtocolStateMapper = SecurityProtocolStateMapperProvider.SingletonHolder.INSTANCE;
        this.lockDkBottomSheetWordingsUseCase = lockDkBottomSheetWordingsUseCase;
        this.remoteLockBottomSheetMapper = remoteLockBottomSheetMapper;
        this.countryChecker = countryChecker;
        this.superLockUseCase = superLockUseCase;
        this.confirmSuperLockUseCase = confirmSuperLockUseCase;
        this.observeCarInRangeUseCase = observeCarInRangeUseCase;
        this.doorsStatusUseCase = doorsStatusUseCase;
    }


    /**
     * Calls get() on each provider on every invocation, in the order of the view model's
     * constructor parameters. Swapping two arguments of the same type would still compile but
     * would wire the wrong dependency.
     */
    @Override
    public Object get() {
        return new com.accenture.bradeza.features.carpage.ui.viewmodel.RemoteLockViewModel(remoteServicesUseCase.get(), coroutinesPollingUseCase.get(),
                carPagePollMapper.get(), srpGenAUseCase.get(), srpGenProofUseCase.get(), saltAndBPollingUseCase.get(),
                ulSource.get(), virtualKeyLock.get(), virtualKeyfobCallbackUseCase.get(), rxSource.get(), gdSource.get(), gSource.get(),
                carPageRemoteMapper.get(), securityProtocolStateMapper.get(), lockDkBottomSheetWordingsUseCase.get(),
                remoteLockBottomSheetMapper.get(), countryChecker.get(),
                superLockUseCase.get(), confirmSuperLockUseCase.get(), observeCarInRangeUseCase.get(), doorsStatusUseCase.get());
    }
}
