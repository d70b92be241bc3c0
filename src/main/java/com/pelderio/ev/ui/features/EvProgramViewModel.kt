package com.pelderio.ev.ui.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.ChargeMode
import com.pelderio.core.models.ProgramType
import com.pelderio.ev.domain.GetOrdersUseCase
import com.pelderio.ev.domain.common.EvPopupType
import com.pelderio.ev.domain.programs.EVPollingUseCase
import com.pelderio.ev.domain.programs.GetUpdateProgramActionUseCase
import com.pelderio.ev.domain.programs.InitContentScreenProgramsUseCase
import com.pelderio.ev.ui.features.step.charge.model.V2gProgramSocLevelsUiModel
import com.pelderio.myrui.dialogs.CustomDialogUiModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.BannerMessagesProvider
import unnamed.BatterySettingsFactory
import unnamed.ChargeDefaultsUseCase
import unnamed.ChargeModeTracker
import unnamed.ChargeProgramMapper
import unnamed.ChargeCardTracker
import unnamed.ClearEvChangesUseCase
import unnamed.ClimPlanningScreenTracker
import unnamed.ContentScreenCreateProgramUiModel
import unnamed.DeleteProgramAnalytics
import unnamed.DeleteProgramMapper
import unnamed.DeleteProgramUiModel
import unnamed.Event
import unnamed.Event2
import unnamed.EvProgramPreferences
import unnamed.EditEvProgramUseCase
import unnamed.EvBatterySettingsWording
import unnamed.EvProgramDomain
import unnamed.EvProgramsUseCase
import unnamed.EvSettingsDomain
import unnamed.FeedbackState
import unnamed.GenericErrorMessageProvider
import unnamed.GetStartingProgramUseCase
import unnamed.HvacProgramMapper
import unnamed.InitContentScreenNoProgramUiModel
import unnamed.InitContentScreenProgramsUiModel
import unnamed.InitContentScreenSelectClimUiModel
import unnamed.KnowMoreTracker
import unnamed.LeaveEvProgramAnalytics
import unnamed.LongPollUiModel
import unnamed.Outcome
import unnamed.PollErrorDomainMapper
import unnamed.PollStatusMapper
import unnamed.PopupContentMapper
import unnamed.PopupUiModelMapper
import unnamed.PostEvProgramsResult
import unnamed.PostEvSettingsUseCase
import unnamed.ProgramAddTracker
import unnamed.ProgramCancelConfirmTracker
import unnamed.ProgramCancelTracker
import unnamed.ProgramCancelTracker2
import unnamed.ProgramConfirmTracker
import unnamed.ProgramFaqTitleProvider
import unnamed.ProgramPageStateMapper
import unnamed.ProgramScreenMapper
import unnamed.ProgramScreenTracker
import unnamed.ProgramUiModel
import unnamed.ProgramsHvacCardTracker
import unnamed.ProgramsTrashTracker
import unnamed.RemoteLoaderStepTwo
import unnamed.SaveEvProgramUseCase
import unnamed.ScreenViewTracker
import unnamed.ScreenViewTracker12
import unnamed.SmartChargeBannerMapper
import unnamed.SmartChargeCardTracker
import unnamed.SmartChargeInfoTracker
import unnamed.SmartChargeOkTracker
import unnamed.SmartChargeScreenTracker
import unnamed.SelectChargeUiModel
import unnamed.SmartChargeUiMapper
import unnamed.SubscriptionOrder
import unnamed.TimeUtils
import unnamed.V2GProgramChecker
import unnamed.VehicleModelAssetProvider
import unnamed.VehicleModelAssets
import unnamed.isChargeModeV2G
import unnamed.UpdateProgramActivationUiModel

/**
 * The view model EvActivity shares with its program screens and with the battery settings
 * screens: the car's programs as the car page loaded them, the onboarding popup, the SOC levels
 * and the long poll of a command sent to the car.
 */
class EvProgramViewModel(
    private val getStartingProgramUseCase: GetStartingProgramUseCase,
    private val evProgramPreferences: EvProgramPreferences,
    private val bannerMessagesProvider: BannerMessagesProvider,
    private val remoteLoaderStepTwo: RemoteLoaderStepTwo,
    private val evPollingUseCase: EVPollingUseCase,
    private val pollStatusMapper: PollStatusMapper,
    private val pollErrorDomainMapper: PollErrorDomainMapper,
    private val popupUiModelMapper: PopupUiModelMapper,
    private val popupContentMapper: PopupContentMapper,
    private val programFaqTitleProvider: ProgramFaqTitleProvider,
    private val evProgramsUseCase: EvProgramsUseCase,
    private val clearEvChangesUseCase: ClearEvChangesUseCase,
    private val saveEvProgramUseCase: SaveEvProgramUseCase,
    private val postEvSettingsUseCase: PostEvSettingsUseCase,
    private val programPageStateMapper: ProgramPageStateMapper,
    private val initContentScreenProgramsUseCase: InitContentScreenProgramsUseCase,
    private val getUpdateProgramActionUseCase: GetUpdateProgramActionUseCase,
    private val smartChargeUiMapper: SmartChargeUiMapper,
    private val smartChargeBannerMapper: SmartChargeBannerMapper,
    private val genericErrorMessageProvider: GenericErrorMessageProvider,
    private val programScreenTracker: ProgramScreenTracker,
    private val smartChargeCardTracker: SmartChargeCardTracker,
    private val smartChargeInfoTracker: SmartChargeInfoTracker,
    private val smartChargeOkTracker: SmartChargeOkTracker,
    private val smartChargeScreenTracker: SmartChargeScreenTracker,
    private val knowMoreTracker: KnowMoreTracker,
    private val programAddTracker: ProgramAddTracker,
    private val chargeCardTracker: ChargeCardTracker,
    private val programsHvacCardTracker: ProgramsHvacCardTracker,
    private val leaveEvProgramAnalytics: LeaveEvProgramAnalytics,
    private val programCancelTracker2: ProgramCancelTracker2,
    private val programCancelConfirmTracker: ProgramCancelConfirmTracker,
    private val editEvProgramUseCase: EditEvProgramUseCase,
    private val chargeProgramMapper: ChargeProgramMapper,
    private val v2GProgramChecker: V2GProgramChecker,
    private val getOrdersUseCase: GetOrdersUseCase,
    private val batterySettingsFactory: BatterySettingsFactory,
    private val getCurrentCarUseCase: GetCurrentCarUseCase,
    private val vehicleModelAssetProvider: VehicleModelAssetProvider,
    private val chargeModeTracker: ChargeModeTracker,
    private val programScreenMapper: ProgramScreenMapper,
    private val chargeDefaultsUseCase: ChargeDefaultsUseCase,
    private val deleteProgramMapper: DeleteProgramMapper,
    private val screenViewTracker: ScreenViewTracker,
    private val programsTrashTracker: ProgramsTrashTracker,
    private val screenViewTracker12: ScreenViewTracker12,
    private val deleteProgramAnalytics: DeleteProgramAnalytics,
    private val programConfirmTracker: ProgramConfirmTracker,
    private val programCancelTracker: ProgramCancelTracker,
    private val hvacProgramMapper: HvacProgramMapper,
    private val climPlanningScreenTracker: ClimPlanningScreenTracker,
) : ViewModel() {

    /** Disposed in onCleared, which stops a poll still running. */
    private val disposables = CompositeDisposable()

    private var vin: String = ""

    /** The car's service codes, from the activity's intent. */
    private var services: List<Int> = emptyList()

    lateinit var v2gProgramSocLevelsUiModel: V2gProgramSocLevelsUiModel
        private set

    private val longPollResultLiveData = MutableLiveData<Event<Resource<String>>>()

    /** The end of a poll: the success or error banner text. */
    val longPollResult: LiveData<Event<Resource<String>>> = longPollResultLiveData

    private val longPollStatusLiveData = MutableLiveData<Event2<Outcome>>()

    /** The end of a poll, for the long poll dialog. */
    val longPollStatus: LiveData<Event2<Outcome>> = longPollStatusLiveData

    val evOnBoardingFaqTitle: String
        get() = programFaqTitleProvider.execute()

    /** Keeps the car's VIN and services; the programs are those the car page saved. */
    fun initStartScreen(vin: String, uids: List<Int>): EvSettingsDomain? {
        this.vin = vin
        this.services = uids
        viewModelScope.launch {
            vehicleModelAssets = getCurrentCarUseCase(vin)?.let { vehicleModelAssetProvider.getVehicleModelAssetsByModelCode(it.modelCode) }
        }
        return getStartingProgramUseCase.execute()
    }

    fun shouldShowOnBoardingPopUp(): Boolean = !evProgramPreferences.isEvOnBoardingAlreadySeen()

    fun saveEvOnBoardingAlreadySeen() {
        evProgramPreferences.saveEvOnBoardingAlreadySeen()
    }

    /** The car's pictures for the V2G charge step; null until loaded or when the car has none. */
    private var vehicleModelAssets: VehicleModelAssets? = null

    fun initSocLevels(socLevels: V2gProgramSocLevelsUiModel) {
        v2gProgramSocLevelsUiModel = socLevels
    }

    fun getCustomDialogUiModel(popupType: EvPopupType): CustomDialogUiModel =
        popupUiModelMapper.toUiModel(popupContentMapper.execute(popupType))

    fun initLongPollScreen(): LongPollUiModel =
        smartChargeUiMapper.mapDomainToUi(remoteLoaderStepTwo.execute())

    /**
     * Polls the command's acknowledgement: completed posts the success banner, a failed status or
     * an error (a timeout too) the error banner; pending answers wait.
     */
    fun startPolling(commandId: String) {
        val messages = bannerMessagesProvider.execute()
        evPollingUseCase.execute(commandId)
            .subscribe(
                { response ->
                    when (pollStatusMapper.toUi(pollErrorDomainMapper.toDomain(response.status))) {
                        FeedbackState.Empty -> postPollEnd(Outcome.Success, Resource.success(messages.successMessage))
                        is FeedbackState.Failed -> postPollEnd(Outcome.Failure, Resource.error(messages.errorMessage))
                        FeedbackState.Loading -> Unit
                    }
                },
                { postPollEnd(Outcome.Failure, Resource.error(messages.errorMessage)) },
            )
            .addTo(disposables)
    }

    private fun postPollEnd(outcome: Outcome, result: Resource<String>) {
        longPollStatusLiveData.postValue(Event2(outcome))
        longPollResultLiveData.postValue(Event(result))
    }

    /** The programs as these screens edit them; null until the car page has saved them. */
    val stateEvProgram: LiveData<EvSettingsDomain?> = evProgramsUseCase().asLiveData()

    private val initContentScreenProgramsLiveData = MutableLiveData<Event<InitContentScreenProgramsUiModel?>>()

    val initContentScreenProgramsUiModelLiveData: LiveData<Event<InitContentScreenProgramsUiModel?>> =
        initContentScreenProgramsLiveData

    private val updateProgramActivationLiveData = MutableLiveData<UpdateProgramActivationUiModel>()

    val updateProgramActivationUiModelLiveData: LiveData<UpdateProgramActivationUiModel> =
        updateProgramActivationLiveData

    private val postEvProgramsLiveData = MutableLiveData<Event<PostEvProgramsResult>>()

    /** The end of posting the programs to the car; polling its command follows. */
    val postEvPrograms: LiveData<Event<PostEvProgramsResult>> = postEvProgramsLiveData

    /** The edited programs, read by the step screens as they open. */
    private val evSettings = evProgramsUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val ordersMutableLiveData = MutableLiveData<Result<List<SubscriptionOrder>>?>()

    /** The V2G subscription orders, asked when the V2G tab needs them; null when reset. */
    val ordersLiveData: LiveData<Result<List<SubscriptionOrder>>?> = ordersMutableLiveData

    /** The colours of the V2G charge range over the car picture. */
    val v2GAssetsWording: EvBatterySettingsWording
        get() = batterySettingsFactory.execute()

    /** Whether the programs differ from those the car has (the save and cancel buttons show). */
    var isProgramModified: Boolean = false
        private set

    fun initNoProgramScreen(evSettings: EvSettingsDomain?): InitContentScreenNoProgramUiModel? =
        evSettings?.let {
            smartChargeUiMapper.mapDomainToUi(programPageStateMapper.execute(it), smartChargeBannerMapper.execute())
        }

    fun initProgramsScreen() {
        viewModelScope.launch {
            val domain = initContentScreenProgramsUseCase.execute(services)
            isProgramModified = domain?.isButtonsDisplayed == true
            initContentScreenProgramsLiveData.value =
                Event(domain?.let { smartChargeUiMapper.mapDomainToUi(it, smartChargeBannerMapper.execute()) })
        }
    }

    /** Switches one program on or off in the edited programs and rebuilds the calendar. */
    fun getUpdateProgramState(idProgram: Int, isActivated: Boolean) {
        viewModelScope.launch {
            val evSettings = evProgramsUseCase().first() ?: return@launch
            val activation = getUpdateProgramActionUseCase.execute(evSettings, idProgram, isActivated)
            isProgramModified = activation.isButtonsDisplayed
            updateProgramActivationLiveData.value = smartChargeUiMapper.mapDomainToUi(activation)
        }
    }

    /** The lowest program id that no listed program holds. */
    fun findIdProgramToAdd(programs: List<ProgramUiModel>): Int =
        (0..programs.size).first { id -> programs.none { it.idProgram == id } }

    /** Drops the edits: the programs go back to the starting ones. */
    fun clearChanges() {
        viewModelScope.launch { clearEvChangesUseCase.execute() }
        isProgramModified = false
    }

    /** After the car confirmed them, the edited programs become the starting ones. */
    fun updateEvStartingPrograms(isProgramActivated: Boolean) {
        viewModelScope.launch { saveEvProgramUseCase.execute(evProgramsUseCase().first()) }
        isProgramModified = false
    }

    /** Sends the edited programs to the car; the screens show their loader until the result. */
    fun postEvSettings(showLoader: Boolean) {
        viewModelScope.launch {
            val result = try {
                val evSettings = checkNotNull(evProgramsUseCase().first()) { "No EV programs to send" }
                PostEvProgramsResult.Success(smartChargeUiMapper.mapDomainToUi(postEvSettingsUseCase(vin, evSettings)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                PostEvProgramsResult.Error(genericErrorMessageProvider.execute())
            }
            postEvProgramsLiveData.value = Event(result)
        }
    }

    /**
     * The charge step: the V2G tab shows when the car has the V2G program; the V2G block opens
     * directly when the car's SOC level services are on (else the subscription orders decide).
     */
    fun initSelectChargeScreen(): SelectChargeUiModel? = evSettings.value?.let { settings ->
        val socLevels = if (::v2gProgramSocLevelsUiModel.isInitialized) v2gProgramSocLevelsUiModel else null
        smartChargeUiMapper.mapDomainToUi(
            chargeProgramMapper.execute(settings),
            isServiceV2GAvailable = socLevels?.areSocLevelsServicesAvailable == true,
            isSocLevelsAvailable = socLevels != null,
            isProgramV2GEligible = v2GProgramChecker.execute(services),
            isV2GEnabled = settings.isChargeModeV2G(),
            vehicleModelAssets = vehicleModelAssets,
        )
    }

    fun updateChargeMode(chargeMode: ChargeMode) {
        evSettings.value?.let { editEvSettings(it.copy(chargeModeRq = chargeMode)) }
    }

    /** The charge window from the pickers; "--" (nothing chosen yet) leaves it as it is. */
    fun updateChargeTime(startHour: String, startMinute: String, endHour: String, endMinute: String) {
        val settings = evSettings.value ?: return
        val start = (startHour.toIntOrNull() ?: return) * 60 + (startMinute.toIntOrNull() ?: return)
        val end = (endHour.toIntOrNull() ?: return) * 60 + (endMinute.toIntOrNull() ?: return)
        editEvSettings(
            settings.copy(
                chargeTimeStart = TimeUtils.convertTimeToApiFormat(startHour, startMinute),
                chargeDuration = ((end - start) % MINUTES_PER_DAY + MINUTES_PER_DAY) % MINUTES_PER_DAY,
            )
        )
    }

    private fun editEvSettings(settings: EvSettingsDomain) {
        viewModelScope.launch { editEvProgramUseCase.execute(settings) }
    }

    fun getOrders() {
        viewModelScope.launch { ordersMutableLiveData.value = getOrdersUseCase.execute() }
    }

    fun resetOrders() {
        ordersMutableLiveData.value = null
    }

    /** The program step: the program [idProgram] (a new one when none holds it) and the car's defaults. */
    fun initCreateProgramScreen(idProgram: Int): ContentScreenCreateProgramUiModel? = evSettings.value?.let {
        smartChargeUiMapper.mapDomainToUi(
            programScreenMapper.execute(idProgram, it, services, chargeDefaultsUseCase.execute()),
            smartChargeBannerMapper.execute(),
        )
    }

    fun isProgramExisting(idProgram: Int): Boolean =
        evSettings.value?.programs?.any { it.idProgram == idProgram } == true

    /** The seven days, Monday first: whether each is among the [selectedDays] indexes. */
    fun getDaysSelected(selectedDays: Set<Int>): List<Boolean> = (0 until DAYS_PER_WEEK).map { it in selectedDays }

    /** A picker's hour or minute; "--" (nothing chosen) gives -1. */
    fun getTimeSelected(time: String): Int = time.toIntOrNull() ?: -1

    /** A program needs a departure time, at least one day and at least one of charge and climate. */
    fun isValidInputCreateProgram(hour: String, minute: String, daysSelected: Set<Int>, idProgramSelected: Set<Int>): Boolean =
        hour.toIntOrNull() != null && minute.toIntOrNull() != null && daysSelected.isNotEmpty() && idProgramSelected.isNotEmpty()

    /**
     * Puts the program into the edited programs: its departure time, its days and what it does
     * (the switched-on tiles: charge 955/701, climate 952/953/954). A new program starts on.
     */
    fun getCreateProgramContinueUiModel(idProgram: Int, hour: String, minute: String, weekDays: Set<Int>, programEnabledIds: Set<Int>) {
        val settings = evSettings.value ?: return
        val charge = programEnabledIds.any { it in CHARGE_PROGRAM_IDS }
        val climate = programEnabledIds.any { it in CLIMATE_PROGRAM_IDS }
        val program = EvProgramDomain(
            idProgram = idProgram,
            programActivationStatus = settings.programs.firstOrNull { it.idProgram == idProgram }?.programActivationStatus ?: true,
            programProgramType = when {
                charge && climate -> ProgramType.CHARGE_AND_PRECONDITIONING
                charge -> ProgramType.CHARGE
                else -> ProgramType.PRECONDITIONING
            },
            programDepartureTime = TimeUtils.convertTimeToApiFormat(hour, minute) + ":00",
            programActivationDays = getDaysSelected(weekDays),
        )
        val programs = settings.programs.filter { it.idProgram != idProgram } + program
        editEvSettings(settings.copy(programs = programs.sortedBy { it.idProgram }))
    }

    /** Takes the program out of the edited programs (the others keep their order as ids). */
    fun deleteProgram(idProgram: Int): DeleteProgramUiModel? = evSettings.value?.let { settings ->
        val edited = settings.copy(
            programs = settings.programs.filter { it.idProgram != idProgram }.mapIndexed { index, program -> program.copy(idProgram = index) }
        )
        editEvSettings(edited)
        smartChargeUiMapper.mapDeleteDomainToUi(deleteProgramMapper.execute(edited))
    }

    /** The climate step: the temperature and the heating options of the edited programs. */
    fun initSelectClimScreen(): InitContentScreenSelectClimUiModel? =
        evSettings.value?.let { smartChargeUiMapper.mapDomainToUi(hvacProgramMapper.execute(it, services)) }

    /**
     * The climate the programs ask for: the temperature and the options in the screen's order
     * (option 1 driver seat, option 2 steering wheel, option 3 passenger seat).
     */
    fun updateClim(
        temperature: Int,
        checked: Boolean,
        preEnterPassengerCompartment: Boolean,
        preconditionEngineCheck: Boolean,
        floatingStation: Boolean,
    ) {
        evSettings.value?.let {
            editEvSettings(
                it.copy(
                    preconditioningTemperature = temperature.toDouble(),
                    isPreconditioningConfigured = checked,
                    preconditioningHeatedLeftSeat = preconditionEngineCheck,
                    preconditioningHeatedStrgWheel = preEnterPassengerCompartment,
                    preconditioningHeatedRightSeat = floatingStation,
                )
            )
        }
    }

    fun trackClimPlaningScreen() = climPlanningScreenTracker.execute()

    fun trackCreateProgramScreen() = screenViewTracker.execute()

    fun trackDeleteProgram() = programsTrashTracker.execute()

    fun trackDeleteProgramScreen() = screenViewTracker12.execute()

    fun trackConfirmDeleteProgram() = deleteProgramAnalytics.execute()

    fun trackConfirmCreateProgram() = programConfirmTracker.execute()

    fun trackCancelCreateProgram() = programCancelTracker.execute()

    fun trackChargePlannerScreen() = chargeModeTracker.execute()

    fun trackScreenNoProgram() = programScreenTracker.execute()

    fun trackEvTileSmartCharge() = smartChargeInfoTracker.execute()

    fun trackSmartChargeCardScreen() = smartChargeScreenTracker.execute()

    fun trackSmartChargePopUpOkClick() = smartChargeOkTracker.execute()

    fun trackKnowMoreAbout() = knowMoreTracker.execute()

    fun trackSmartChargeCard() = smartChargeCardTracker.execute()

    fun trackAddFirstProgram() = programAddTracker.execute()

    fun trackChargeCard() = chargeCardTracker.execute()

    fun trackHvacCard() = programsHvacCardTracker.execute()

    fun trackCancelProgramScreen() = leaveEvProgramAnalytics.execute()

    fun trackCancelProgramChangesCancel() = programCancelTracker2.execute()

    fun trackCancelChangesProgram() = programCancelConfirmTracker.execute()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private companion object {
        const val MINUTES_PER_DAY = 24 * 60
        const val DAYS_PER_WEEK = 7
        val CHARGE_PROGRAM_IDS = setOf(955, 701)
        val CLIMATE_PROGRAM_IDS = setOf(952, 953, 954)
    }
}
