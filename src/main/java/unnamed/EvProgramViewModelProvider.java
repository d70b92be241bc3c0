/*
 * Builds EvProgramViewModel instances on demand. The constructor stores one Provider4 per
 * view-model dependency, and get() resolves each of them and passes the results, by position, to
 * the view-model constructor. Most providers arrive as constructor arguments; six are taken inside
 * the constructor from SingletonHolder instances of factory classes, so callers never supply them.
 * Nothing is cached here, so every get() call yields a new view model; whether its dependencies
 * are shared depends on what each provider returns. The field declaration order, the assignment
 * order and the argument order in get() line up one to one.
 */
package unnamed;

import com.pelderio.carrepo.domain.usecase.GetCarVisualViewPointUseCase;
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase;
import com.pelderio.ev.domain.GetOrdersUseCase;
import com.pelderio.ev.domain.programs.EVPollingUseCase;
import com.pelderio.ev.domain.programs.GetUpdateProgramActionUseCase;
import com.pelderio.ev.domain.programs.InitContentScreenProgramsUseCase;
import com.pelderio.ev.ui.features.EvProgramViewModel;

public final class EvProgramViewModelProvider implements Provider2 {
  /**
   * Each field holds a provider rather than the dependency, so resolution waits until get(); the
   * type argument on the field is the type get() hands to the view model.
   */
  public final Provider4<GetStartingProgramUseCase> getStartingProgramUseCase;

  public final Provider4<EditEvProgramUseCase> editEvProgramUseCase;

  public final Provider4<SaveEvProgramUseCase> saveEvProgramUseCase;

  public final Provider4<ClearEvChangesUseCase> clearEvChangesUseCase;

  public final Provider4<EvProgramsUseCase> evProgramsUseCase;

  /**
   * Received as an EvProgramPreferencesProvider, which must itself be a Provider4 of
   * EvProgramPreferences for the constructor assignment to compile.
   */
  public final Provider4<EvProgramPreferences> evProgramPreferences;

  public final Provider4<ProgramPageStateMapper> programPageStateMapper;

  public final Provider4<InitContentScreenProgramsUseCase> initContentScreenProgramsUseCase;

  public final Provider4<ProgramScreenMapper> programScreenMapper;

  public final Provider4<DeleteProgramMapper> deleteProgramMapper;

  public final Provider4<ChargeProgramMapper> chargeProgramMapper;

  /**
   * Has no constructor parameter: it is set to NewInstanceProvider2's singleton instance, held in
   * the local named savedState.
   */
  public final Provider4<ViewModelImpl> viewModelImpl;

  public final Provider4<HvacProgramMapper> hvacProgramMapper;

  /**
   * Also set from a singleton, the PreconditioningApplierFactory instance held in the local named
   * oldVmProvider, not from a parameter.
   */
  public final Provider4<PreconditioningApplier> preconditioningApplier;

  public final Provider4<GetUpdateProgramActionUseCase> getUpdateProgramActionUseCase;

  /**
   * Declared as Provider4 but passed in as a GenericErrorMessageProviderFactory.
   */
  public final Provider4<GenericErrorMessageProvider> genericErrorMessageProvider;

  /**
   * Passed in as a SharedInstanceProvider; pollErrorDomainMapper is received through the same
   * parameter type.
   */
  public final Provider4<BannerMessagesProvider> bannerMessagesProvider;

  public final Provider4<RemoteLoaderStepTwo> remoteLoaderStepTwo;

  /**
   * Passed in as an EvPollingUseCaseProvider rather than a bare Provider4.
   */
  public final Provider4<EVPollingUseCase> evPollingUseCase;

  /**
   * Set from PollStatusMapperFactory's singleton; like the other singleton-backed fields, it has
   * no matching constructor parameter.
   */
  public final Provider4<PollStatusMapper> pollStatusMapper;

  public final Provider4<PollErrorDomainMapper> pollErrorDomainMapper;

  /**
   * Set from SmartChargeUiMapperFactory's singleton inside the constructor.
   */
  public final Provider4<SmartChargeUiMapper> smartChargeUiMapper;

  /**
   * Set from PopupUiModelMapperFactory's singleton inside the constructor.
   */
  public final Provider4<PopupUiModelMapper> popupUiModelMapper;

  public final Provider4<PopupContentMapper> popupContentMapper;

  public final Provider4<SmartChargeBannerMapper> smartChargeBannerMapper;

  public final Provider4<CarListCache> carListCache;

  public final Provider4<ChargeDefaultsUseCase> chargeDefaultsUseCase;

  public final Provider4<V2GProgramChecker> v2GProgramChecker;

  /**
   * Set from ChargeModeUseCaseFactory's singleton inside the constructor; it is the last of the
   * six fields filled this way.
   */
  public final Provider4<ChargeModeUseCase> chargeModeUseCase;

  public final Provider4<GenericErrorTitleProvider> genericErrorTitleProvider;

  public final Provider4<BannerStateProvider> bannerStateProvider;

  public final Provider4<ProgramFaqTitleProvider> programFaqTitleProvider;

  public final Provider4<GetOrdersUseCase> getOrdersUseCase;

  /**
   * Every field from here through knowMoreTracker is a plain constructor parameter, stored
   * unchanged and handed to the view model in this same order.
   */
  public final Provider4<ScreenViewTracker> screenViewTracker;

  public final Provider4<ProgramScreenTracker> programScreenTracker;

  public final Provider4<SmartChargeCardTracker> smartChargeCardTracker;

  public final Provider4<SmartChargeInfoTracker> smartChargeInfoTracker;

  public final Provider4<SmartChargeOkTracker> smartChargeOkTracker;

  public final Provider4<ProgramConfirmTracker> programConfirmTracker;

  public final Provider4<ProgramCancelTracker> programCancelTracker;

  public final Provider4<DeleteProgramAnalytics> deleteProgramAnalytics;

  public final Provider4<ProgramEditTracker> programEditTracker;

  public final Provider4<ChargeCardTracker> chargeCardTracker;

  public final Provider4<ProgramsHvacCardTracker> programsHvacCardTracker;

  public final Provider4<ProgramsTrashTracker> programsTrashTracker;

  public final Provider4<ProgramCancelConfirmTracker> programCancelConfirmTracker;

  public final Provider4<ProgramCancelTracker2> programCancelTracker2;

  public final Provider4<ProgramAddTracker> programAddTracker;

  public final Provider4<ScreenViewTracker12> screenViewTracker12;

  public final Provider4<SmartChargeScreenTracker> smartChargeScreenTracker;

  public final Provider4<ChargeModeTracker> chargeModeTracker;

  public final Provider4<ProgramSaveTracker> programSaveTracker;

  public final Provider4<LeaveEvProgramAnalytics> leaveEvProgramAnalytics;

  public final Provider4<KnowMoreTracker> knowMoreTracker;

  public final Provider4<GetCarVisualViewPointUseCase> getCarVisualViewPointUseCase;

  /**
   * vehicleModelAssetProvider, getCurrentCarUseCase and currentVinReader arrive as concrete
   * factory or provider types instead of a bare Provider4.
   */
  public final Provider4<VehicleModelAssetProvider> vehicleModelAssetProvider;

  public final Provider4<GetCurrentCarUseCase> getCurrentCarUseCase;

  public final Provider4<CurrentVinReader> currentVinReader;

  public final Provider4<ErrorDialogHandler> errorDialogHandler;

  /**
   * Most parameters are raw Provider4, so the type arguments on the fields are not checked where
   * the providers are passed in; a provider that yields the wrong type fails only when get() hands
   * its value on. Parameters follow field order, with the six singleton-backed fields left out.
   */
  public EvProgramViewModelProvider(Provider4 getStartingProgramUseCase, Provider4 editEvProgramUseCase,
      Provider4 saveEvProgramUseCase, Provider4 clearEvChangesUseCase, Provider4 evProgramsUseCase,
      EvProgramPreferencesProvider evProgramPreferences,
      Provider4 programPageStateMapper, Provider4 initContentScreenProgramsUseCase, Provider4 programScreenMapper,
      Provider4 deleteProgramMapper, Provider4 chargeProgramMapper, Provider4 hvacProgramMapper,
      Provider4 getUpdateProgramActionUseCase, GenericErrorMessageProviderFactory genericErrorMessageProvider,
      SharedInstanceProvider bannerMessagesProvider, Provider4 remoteLoaderStepTwo,
      EvPollingUseCaseProvider evPollingUseCase,
      SharedInstanceProvider pollErrorDomainMapper, Provider4 popupContentMapper, Provider4 smartChargeBannerMapper,
      Provider4 carListCache, Provider4 chargeDefaultsUseCase, Provider4 v2GProgramChecker,
      Provider4 genericErrorTitleProvider,
      Provider4 bannerStateProvider, Provider4 programFaqTitleProvider, Provider4 getOrdersUseCase,
      Provider4 screenViewTracker,
      Provider4 programScreenTracker, Provider4 smartChargeCardTracker, Provider4 smartChargeInfoTracker,
      Provider4 smartChargeOkTracker,
      Provider4 programConfirmTracker, Provider4 programCancelTracker, Provider4 deleteProgramAnalytics,
      Provider4 programEditTracker, Provider4 chargeCardTracker, Provider4 programsHvacCardTracker,
      Provider4 programsTrashTracker, Provider4 programCancelConfirmTracker, Provider4 programCancelTracker2,
      Provider4 programAddTracker, Provider4 screenViewTracker12, Provider4 smartChargeScreenTracker,
      Provider4 chargeModeTracker,
      Provider4 programSaveTracker, Provider4 leaveEvProgramAnalytics, Provider4 knowMoreTracker,
      Provider4 getCarVisualViewPointUseCase, VehicleModelAssetProviderFactory vehicleModelAssetProvider,
      CurrentCarUseCaseProvider getCurrentCarUseCase,
      CurrentVinReaderProvider currentVinReader, Provider4 errorDialogHandler) {
    // The singleton instances are read once, at construction, so this provider keeps the same
    // factory objects for its whole life.
    NewInstanceProvider2 savedState = NewInstanceProvider2.SingletonHolder.instance;
    PreconditioningApplierFactory oldVmProvider = PreconditioningApplierFactory.SingletonHolder.instance;
    PollStatusMapperFactory pollStatusMapper = PollStatusMapperFactory.SingletonHolder.instance;
    SmartChargeUiMapperFactory smartChargeUiMapper = SmartChargeUiMapperFactory.SingletonHolder.instance;
    PopupUiModelMapperFactory popupUiModelMapper = PopupUiModelMapperFactory.SingletonHolder.instance;
    ChargeModeUseCaseFactory chargeModeUseCase = ChargeModeUseCaseFactory.SingletonHolder.instance;

    // Assignments follow field order; the singleton locals are placed at their own field
    // positions, not added at the end.
    this.getStartingProgramUseCase = getStartingProgramUseCase;
    this.editEvProgramUseCase = editEvProgramUseCase;
    this.saveEvProgramUseCase = saveEvProgramUseCase;
    this.clearEvChangesUseCase = clearEvChangesUseCase;
    this.evProgramsUseCase = evProgramsUseCase;
    this.evProgramPreferences = evProgramPreferences;
    this.programPageStateMapper = programPageStateMapper;
    this.initContentScreenProgramsUseCase = initContentScreenProgramsUseCase;
    this.programScreenMapper = programScreenMapper;
    this.deleteProgramMapper = deleteProgramMapper;
    this.chargeProgramMapper = chargeProgramMapper;
    // viewModelImpl takes the NewInstanceProvider2 singleton held in savedState, not a
    // caller-supplied provider.
    this.viewModelImpl = savedState;
    this.hvacProgramMapper = hvacProgramMapper;
    // preconditioningApplier takes the factory singleton held in oldVmProvider.
    this.preconditioningApplier = oldVmProvider;
    this.getUpdateProgramActionUseCase = getUpdateProgramActionUseCase;
    this.genericErrorMessageProvider = genericErrorMessageProvider;
    this.bannerMessagesProvider = bannerMessagesProvider;
    this.remoteLoaderStepTwo = remoteLoaderStepTwo;
    this.evPollingUseCase = evPollingUseCase;
    this.pollStatusMapper = pollStatusMapper;
    this.pollErrorDomainMapper = pollErrorDomainMapper;
    this.smartChargeUiMapper = smartChargeUiMapper;
    this.popupUiModelMapper = popupUiModelMapper;
    this.popupContentMapper = popupContentMapper;
    this.smartChargeBannerMapper = smartChargeBannerMapper;
    this.carListCache = carListCache;
    this.chargeDefaultsUseCase = chargeDefaultsUseCase;
    this.v2GProgramChecker = v2GProgramChecker;
    this.chargeModeUseCase = chargeModeUseCase;
    this.genericErrorTitleProvider = genericErrorTitleProvider;
    this.bannerStateProvider = bannerStateProvider;
    this.programFaqTitleProvider = programFaqTitleProvider;
    this.getOrdersUseCase = getOrdersUseCase;
    this.screenViewTracker = screenViewTracker;
    this.programScreenTracker = programScreenTracker;
    this.smartChargeCardTracker = smartChargeCardTracker;
    this.smartChargeInfoTracker = smartChargeInfoTracker;
    this.smartChargeOkTracker = smartChargeOkTracker;
    this.programConfirmTracker = programConfirmTracker;
    this.programCancelTracker = programCancelTracker;
    this.deleteProgramAnalytics = deleteProgramAnalytics;
    this.programEditTracker = programEditTracker;
    this.chargeCardTracker = chargeCardTracker;
    this.programsHvacCardTracker = programsHvacCardTracker;
    this.programsTrashTracker = programsTrashTracker;
    this.programCancelConfirmTracker = programCancelConfirmTracker;
    this.programCancelTracker2 = programCancelTracker2;
    this.programAddTracker = programAddTracker;
    this.screenViewTracker12 = screenViewTracker12;
    this.smartChargeScreenTracker = smartChargeScreenTracker;
    this.chargeModeTracker = chargeModeTracker;
    this.programSaveTracker = programSaveTracker;
    this.leaveEvProgramAnalytics = leaveEvProgramAnalytics;
    this.knowMoreTracker = knowMoreTracker;
    this.getCarVisualViewPointUseCase = getCarVisualViewPointUseCase;
    this.vehicleModelAssetProvider = vehicleModelAssetProvider;
    this.getCurrentCarUseCase = getCurrentCarUseCase;
    this.currentVinReader = currentVinReader;
    this.errorDialogHandler = errorDialogHandler;
  }

  @Override
  public final Object get() {
    // Every provider's get() runs on each call, left to right in field order, and the new view
    // model is never stored here; a provider that throws stops the view model from being built.
    // The arguments are positional, so adding or moving a dependency means changing the field, the
    // constructor parameter, the assignment and this list together.
    return new EvProgramViewModel(getStartingProgramUseCase.get(), editEvProgramUseCase.get(), saveEvProgramUseCase.get(), clearEvChangesUseCase.get(), evProgramsUseCase.get(), evProgramPreferences.get(), programPageStateMapper.get(), initContentScreenProgramsUseCase.get(), programScreenMapper.get(), deleteProgramMapper.get(), chargeProgramMapper.get(), viewModelImpl.get(), hvacProgramMapper.get(), preconditioningApplier.get(), getUpdateProgramActionUseCase.get(), genericErrorMessageProvider.get(), bannerMessagesProvider.get(), remoteLoaderStepTwo.get(), evPollingUseCase.get(), pollStatusMapper.get(), pollErrorDomainMapper.get(), smartChargeUiMapper.get(), popupUiModelMapper.get(), popupContentMapper.get(), smartChargeBannerMapper.get(), carListCache.get(), chargeDefaultsUseCase.get(), v2GProgramChecker.get(), chargeModeUseCase.get(), genericErrorTitleProvider.get(), bannerStateProvider.get(), programFaqTitleProvider.get(), getOrdersUseCase.get(), screenViewTracker.get(), programScreenTracker.get(), smartChargeCardTracker.get(), smartChargeInfoTracker.get(), smartChargeOkTracker.get(), programConfirmTracker.get(), programCancelTracker.get(), deleteProgramAnalytics.get(), programEditTracker.get(), chargeCardTracker.get(), programsHvacCardTracker.get(), programsTrashTracker.get(), programCancelConfirmTracker.get(), programCancelTracker2.get(), programAddTracker.get(), screenViewTracker12.get(), smartChargeScreenTracker.get(), chargeModeTracker.get(), programSaveTracker.get(), leaveEvProgramAnalytics.get(), knowMoreTracker.get(), getCarVisualViewPointUseCase.get(), vehicleModelAssetProvider.get(), getCurrentCarUseCase.get(), currentVinReader.get(), errorDialogHandler.get());
  }
}
