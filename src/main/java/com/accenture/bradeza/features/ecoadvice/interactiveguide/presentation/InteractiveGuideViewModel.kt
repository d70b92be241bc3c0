/*
 * Drives the interactive guide screens. It loads the user's vehicles and the guides already
 * downloaded, checks whether the current VIN has a guide, and adds, selects or deletes vehicles
 * through the SDK wrapper. Most SDK calls first check the initializer's readiness flag and send a
 * Reload UI event instead when it is not ready. The SDK reports back through a listener registered
 * in init, and onSDKEvent turns each report into a one-shot UiEvent, choosing the navigation
 * target from the public currentScreenTag. Screen data goes out through LiveData for vehicles,
 * downloaded guides and guide state, while navigation and dialogs go through the uiEvent flow.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dacia.mydacia.one.fr.R
import com.example.poc_kmm_offlineguides.domain.entity.VehicleDetailsItem
import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem
import com.pelderio.carrepo.domain.vehicledetails.GetVehicleDetailsUseCase
import com.pelderio.carrepo.domain.vehicledetails.VehicleDetailsResult
import com.pelderio.core.facade.Result2
import com.pelderio.myrui.dialogs.CustomDialogUiModel
import fr.cynenex.scanmycar.model.UserVehicle
import fr.cynenex.scanmycar.plugin.ScanMyCar
import fr.cynenex.scanmycar.plugin.VehicleDirection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AreGuidesDownloadedUseCase
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.GuideState as ScanMyCarSDKEvent
import unnamed.CguUrlProvider
import unnamed.ConnectivityStatusSource
import unnamed.CurrentVinReader
import unnamed.DeleteGuideWording
import unnamed.DigitalGuideLoggedUseCase
import unnamed.DownloadedGuide
import unnamed.DownloadedGuideUiModel
import unnamed.GetVehiclesUseCase
import unnamed.GuideAccessTracker
import unnamed.GuideTextsUseCase
import unnamed.GuideWordingMapper
import unnamed.InteractiveGuideCardWordingUseCase
import unnamed.ScanMyCarGuideController
import unnamed.StringFormatter
import unnamed.UserSession
import unnamed.VehicleDetailsMapper
import unnamed.VehicleDetailsUiModel
import unnamed.VehicleGarageManager
import unnamed.VehiclesUiModel
import unnamed.WordingResolver
import unnamed.getCoroutineExceptionHandler

class InteractiveGuideViewModel(
    private val getInteractiveGuideCardWordingUseCase: InteractiveGuideCardWordingUseCase,
    private val isInteractiveGuideRemoteConfigEnabledUseCase: DigitalGuideLoggedUseCase,
    private val areGuidesDownloadedUseCase: AreGuidesDownloadedUseCase,
    private val getVehiclesUseCase: GetVehiclesUseCase,
    private val getVehicleSelectionWordingUseCase: WordingResolver,
    private val getGuideVersionsWordingUseCase: GuideWordingMapper,
    private val getDownloadedGuidesWordingUseCase: GuideTextsUseCase,
    private val getPopupDeleteGuideWordingUseCase: DeleteGuideWording,
    private val cguUrlProvider: CguUrlProvider,
    private val scanMyCarSDKWrapper: VehicleGarageManager,
    private val networkMonitor: ConnectivityStatusSource,
    private val scanMyCarInitializer: ScanMyCarGuideController,
    private val trackAccessToInteractiveGuideUseCase: GuideAccessTracker,
    private val getCurrentvinUsecase: CurrentVinReader,
    private val accountHelper: UserSession,
    private val getVehicleDetailsUseCase: GetVehicleDetailsUseCase
) : ViewModel() {
    /**
     * The unlimited buffer means send never suspends, and events raised while no screen collects
     * are kept until one does. receiveAsFlow hands each event to a single collector, so two
     * collectors would split the events between them.
     */
    private val uiEventChannel = Channel<UiEvent>(Channel.UNLIMITED)
    private val uiEventFlow = uiEventChannel.receiveAsFlow()
    /**
     * onSDKEvent reads this to pick the navigation action for Success and Idle. The empty default
     * matches no Success branch, so a Success event then produces no UI event, and an Idle event
     * takes the downloaded-guides branch.
     */
    var currentScreenTag: String = ""
    /**
     * Each wording property is resolved by its use case once, on first access, and is then reused
     * for the lifetime of this ViewModel.
     */
    val interactiveGuideCardWording by lazy {
        getInteractiveGuideCardWordingUseCase.execute()
    }
    val vehicleSelectionWording by lazy {
        getVehicleSelectionWordingUseCase.execute()
    }
    val guideVersionWording by lazy {
        getGuideVersionsWordingUseCase.execute()
    }
    val downloadedGuidesWording by lazy {
        getDownloadedGuidesWordingUseCase.execute()
    }
    val popupDeleteGuideWording by lazy {
        getPopupDeleteGuideWordingUseCase.execute()
    }
    /**
     * The VIN is read once, on first access. A later change of the current vehicle is not seen by
     * this instance.
     */
    val currentVin by lazy {
        getCurrentvinUsecase.execute()
    }

    /**
     * The flow is obtained once at construction and is returned unchanged by isOnline().
     */
    private val onlineStateFlow = networkMonitor.isOnline()
    private val vehiclesListLivedata = MutableLiveData<VehiclesUiModel>()
    private val downloadedGuidesUiModel = MutableLiveData<List<DownloadedGuideUiModel>>()
    /**
     * Holds the result of the VIN guide check started in init: Idle while pending, Success with a
     * boolean, or Error with the use case message.
     */
    private val _guideUiState = MutableLiveData<ViewState>()

    /**
     * Calls the SDK only when the readiness flag is exactly true. A false or not-yet-set flag
     * sends Reload instead.
     */
    private fun addAndSelectVehicle(uuid: String, idModel: String, idEdition: String, steeringSide: VehicleDirection) {
        if (scanMyCarInitializer.isScanMyCarRepositoryReady.value == true)
            scanMyCarSDKWrapper.addAndSelectVehicle(uuid, idModel, idEdition, steeringSide)
        else
            sendUiEvent(UiEvent.Reload)
    }

    /**
     * Returns false without asking the SDK when it is not ready, so the guide check then reports
     * Success(false) rather than an error.
     */
    private fun doVehicleExist(vehicleDetailsResponse: VehicleDetailsUiModel): Boolean {
        if (scanMyCarInitializer.isScanMyCarRepositoryReady.value == true) {
            val vehicleAttributes = VehicleDetailsMapper.mapVehicleDetailsToAttributes(vehicleDetailsResponse)
            return scanMyCarSDKWrapper.doVehicleExist(vehicleAttributes)
        }
        return false
    }

    /**
     * Goes straight to the SDK singleton and skips the readiness check used by the other actions.
     */
    fun activateCGU(activate: Boolean) {
        ScanMyCar.getInstance().activateCGU(activate)
    }

    /**
     * Idle is set synchronously before the coroutine starts. Success stores whether the SDK
     * already knows a vehicle with the mapped attributes, and EmptyResult leaves the state at
     * Idle.
     */
    private fun isThereGuideForCurrentVin() {
        _guideUiState.value = ViewState.Idle
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            when (val response = getVehicleDetailsUseCase(true)) {
                is VehicleDetailsResult.Success -> {
                    _guideUiState.value = ViewState.Success(doVehicleExist(VehicleDetailsMapper.toVehicleDetailsUiModel(response.data)))
                }
                is VehicleDetailsResult.Error -> {
                    _guideUiState.value = ViewState.Error(response.message)
                }
                VehicleDetailsResult.EmptyResult -> Unit
            }
        }
    }

    /**
     * Runs after the property initializers declared above it, so the channel and _guideUiState
     * already exist when these calls use them. The listener is registered before the check starts,
     * so SDK events from then on reach onSDKEvent.
     */
    init {
        initScanMyCarListener()
        isThereGuideForCurrentVin()
    }

    /**
     * Returns silently when the SDK is not ready, unlike the actions that send Reload. A vehicle
     * is added only when no guide exists for the VIN and the details loaded. Every other case,
     * including a details error or an empty result, selects the VIN and tags the screen, so the
     * next Success event yields Confirm.
     */
    fun addAndSelectOrSelectGuideWithVIN() {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            if (scanMyCarInitializer.isScanMyCarRepositoryReady.value != true)
                return@launch
            val guide: UserVehicle? = scanMyCarSDKWrapper.getDownloadedGuide(currentVin.orEmpty())
            val response = getVehicleDetailsUseCase(true)
            if (guide == null && response is VehicleDetailsResult.Success) {
                val vehicleAttributes = VehicleDetailsMapper.mapVehicleDetailsToAttributes(
                    VehicleDetailsMapper.toVehicleDetailsUiModel(response.data)
                )
                scanMyCarSDKWrapper.addAndSelectVehicle(currentVin.orEmpty(), vehicleAttributes)
            } else {
                currentScreenTag = "interactive_guide_activity"
                scanMyCarSDKWrapper.selectVehicle(currentVin.orEmpty())
            }
        }
    }

    fun deleteVehicle(uuid: String) {
        if (scanMyCarInitializer.isScanMyCarRepositoryReady.value == true)
            scanMyCarSDKWrapper.deleteVehicle(uuid)
        else
            sendUiEvent(UiEvent.Reload)
    }

    /**
     * For example, "LHDG" becomes VehicleDirection.DG.toString() and "RHDD" becomes DD.toString().
     * Any other input is returned unchanged.
     */
    fun formatSteeringSide(input: String): String {
        var formattedSteeringSide = input
        if (input == "LHDG")
            formattedSteeringSide = VehicleDirection.DG.toString()
        else if (input == "RHDD")
            formattedSteeringSide = VehicleDirection.DD.toString()
        return formattedSteeringSide
    }

    /**
     * A null URL from the provider yields an empty string.
     */
    fun getDigitalGuideCgu(): String = cguUrlProvider.getDigitalGuideCguUrl().orEmpty()

    /**
     * The guide snapshot is taken synchronously, before the vehicles load. Each guide is then
     * compared with every edition of every vehicle. For example, a guide with idModel "A" and
     * idEdition "1", checked against vehicle "A" with editions "1" and "2", gives one row with A's
     * name and image and edition 1's dates. Guides with no match are left out.
     */
    fun getDownloadedGuide() {
        val downloadedGuidesUiModelMutable: MutableList<DownloadedGuideUiModel> = mutableListOf()
        val allDownloadedGuides: List<DownloadedGuide> = scanMyCarSDKWrapper.getAllDownloadedGuides()
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            when (val existingVehiclesList = getVehiclesUseCase()) {
                is Result2.Loading -> Unit
                is Result2.Error -> {
                    // On error, the previous list stays in place and the screen is asked to
                    // reload.
                    sendUiEvent(UiEvent.Reload)
                }
                is Result2.Success -> {
                    allDownloadedGuides.forEach { downloadedGuide: DownloadedGuide ->
                        existingVehiclesList.data.forEach { vehicleItem: VehicleItem ->
                            vehicleItem.vehicleDetails.forEach { vehicleDetailsItem ->
                                if (downloadedGuide.idModel == vehicleItem.id &&
                                    downloadedGuide.idEdition == vehicleDetailsItem.idEditionBo
                                ) {
                                    downloadedGuidesUiModelMutable.add(
                                        DownloadedGuideUiModel(
                                            downloadedGuide.uuid,
                                            vehicleItem.modelName,
                                            vehicleItem.imageUrl,
                                            vehicleDetailsItem.dateEditionDebut,
                                            vehicleDetailsItem.dateEditionFin
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Rows keep the order of the downloaded guides, with one row per matching
                    // edition.
                    downloadedGuidesUiModel.value = downloadedGuidesUiModelMutable
                }
            }
        }
    }

    fun getDownloadedGuidesUiModel(): LiveData<List<DownloadedGuideUiModel>> = downloadedGuidesUiModel

    /**
     * The getter builds a new model on every read, using the lazily loaded delete-popup wording.
     */
    val popupDeleteGuideUiModel: CustomDialogUiModel
        get() = CustomDialogUiModel(
            R.attr.icIllustration021,
            popupDeleteGuideWording.title,
            "",
            popupDeleteGuideWording.confirm,
            popupDeleteGuideWording.cancel
        )

    /**
     * Returns an empty list when the SDK is not ready. Lookups then find no guide and go to
     * addAndSelectVehicle, which in that state sends Reload.
     */
    private fun getAllDownloadedGuide(): List<DownloadedGuide> {
        if (scanMyCarInitializer.isScanMyCarRepositoryReady.value == true)
            return scanMyCarSDKWrapper.getAllDownloadedGuides()
        return emptyList()
    }

    /**
     * On Error, any earlier list is replaced by a model carrying only a fixed message. Loading
     * leaves the LiveData untouched.
     */
    fun getVehicles() = viewModelScope.launch(getCoroutineExceptionHandler()) {
        when (val vehiclesPayLoad = getVehiclesUseCase()) {
            is Result2.Success -> {
                vehiclesListLivedata.value = VehiclesUiModel(vehiclesPayLoad.data)
            }
            is Result2.Error -> {
                vehiclesListLivedata.value = VehiclesUiModel(errorMessage = "Error occurred")
            }
            Result2.Loading -> Unit
        }
    }

    fun getVehiclesListLivedata(): LiveData<VehiclesUiModel> = vehiclesListLivedata

    /**
     * The method reference routes every SDK callback into onSDKEvent of this instance.
     */
    private fun initScanMyCarListener() {
        scanMyCarSDKWrapper.setScanMyCarListener(ScanMyCarEventListener(::onSDKEvent))
    }

    fun isOnline(): Flow<Boolean> = onlineStateFlow

    fun getGuideUiState(): LiveData<ViewState> = _guideUiState

    /**
     * Maps each SDK state to one UI event. On Failure, the screen is dismissed when no guide is
     * downloaded; otherwise the downloaded-guides list is rebuilt.
     */
    private fun onSDKEvent(event: ScanMyCarSDKEvent) {
        when (event) {
            ScanMyCarSDKEvent.Loading -> sendUiEvent(UiEvent.PopBack)
            ScanMyCarSDKEvent.Offline -> sendUiEvent(UiEvent.Confirm)
            ScanMyCarSDKEvent.Failure -> {
                if (!hasAtLeastOneDownloadedGuide()) {
                    sendUiEvent(UiEvent.Dismiss)
                } else {
                    getDownloadedGuide()
                }
            }
            // An unmatched tag sends nothing. The activity tag is the one set by
            // addAndSelectOrSelectGuideWithVIN just before selecting.
            ScanMyCarSDKEvent.Success -> {
                // Navigate back to the guide screen from whichever screen is showing
                when (currentScreenTag) {
                    "vehicle_selection_guide_fragment" -> {
                        sendUiEvent(UiEvent.Navigate(R.id.action_vehicleSelectionGuideFragment_to_interactiveGuideFragment))
                    }
                    "downloaded_guides_fragment" -> {
                        sendUiEvent(UiEvent.Navigate(R.id.action_downloadedGuidesFragment_to_interactiveGuideFragment))
                    }
                    "dates_selection_guide_fragment" -> {
                        sendUiEvent(UiEvent.Navigate(R.id.action_datesSelectionGuideFragment_to_interactiveGuideFragment))
                    }
                    "interactive_guide_activity" ->
                        sendUiEvent(UiEvent.Confirm)
                }
            }
            // On the logged fragment this always pops back. Elsewhere it opens the downloaded
            // guides when at least one exists, and pops back otherwise.
            ScanMyCarSDKEvent.Idle -> {
                if (currentScreenTag == "interactive_guide_logged_fragment")
                    sendUiEvent(UiEvent.PopBack)
                else {
                    if (hasAtLeastOneDownloadedGuide()) {
                        sendUiEvent(UiEvent.Navigate(R.id.action_interactiveGuideFragment_to_downloadedGuidesFragment))
                    } else sendUiEvent(UiEvent.PopBack)
                }
            }
            ScanMyCarSDKEvent.Empty -> {
                sendUiEvent(UiEvent.Reload)
            }
        }
    }

    /**
     * viewModelScope runs on the immediate main dispatcher, and the unlimited channel never
     * suspends a send. Events sent from the main thread are therefore queued in call order.
     */
    private fun sendUiEvent(event: UiEvent) {
        viewModelScope.launch {
            uiEventChannel.send(event)
        }
    }

    val uiEvent: Flow<UiEvent> get() = uiEventFlow

    /**
     * With more than one edition, it opens date selection and passes guide_id. With one edition,
     * it looks for a downloaded guide whose uuid is the model id and edition id joined, for
     * example "X" and "7" giving "X7", and selects it if found. vehicleDetails[0] is read, so the
     * list must hold an entry here.
     */
    fun handleGuideSelection(item: VehicleItem) {
        if (item.vehicleDetails.size > 1) {
            val args = Bundle().apply {
                putString("guide_id", item.id)
            }
            sendUiEvent(
                UiEvent.Navigate(
                    R.id.action_vehicleSelectionGuideFragment_to_datesSelectionGuideFragment,
                    args
                )
            )
        } else {
            val guide = getAllDownloadedGuide().firstOrNull { guide ->
                guide.uuid == item.id + item.vehicleDetails[0].idEditionBo
            }
            if (guide == null) {
                // When adding, the uuid comes from StringFormatter.format, while the lookup and
                // selectVehicle use plain concatenation.
                addAndSelectVehicle(
                    StringFormatter.format(item.id, item.vehicleDetails[0].idEditionBo),
                    item.id,
                    item.vehicleDetails[0].idEditionBo,
                    VehicleDirection.DAG
                )
            } else {
                selectVehicle(item.id + item.vehicleDetails[0].idEditionBo)
            }
        }
    }

    /**
     * Uses the same lookup-then-add-or-select logic as the single-edition branch of
     * handleGuideSelection, for an edition picked on the dates screen.
     */
    fun handleGuideVersionSelection(idVehicle: String, item: VehicleDetailsItem) {
        val guide = getAllDownloadedGuide().firstOrNull { guide ->
            guide.uuid == idVehicle + item.idEditionBo
        }
        if (guide == null) {
            addAndSelectVehicle(
                StringFormatter.format(idVehicle, item.idEditionBo),
                idVehicle,
                item.idEditionBo,
                VehicleDirection.DAG
            )
        } else {
            selectVehicle(idVehicle + item.idEditionBo)
        }
    }

    /**
     * onSDKEvent calls this for Failure and Idle to choose between closing, reloading or opening
     * the downloaded guides.
     */
    fun hasAtLeastOneDownloadedGuide(): Boolean = areGuidesDownloadedUseCase.execute()

    fun isInteractiveGuideRemoteConfigEnabled() = isInteractiveGuideRemoteConfigEnabledUseCase.execute()

    fun isLogged() = accountHelper.isLogged()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Calls the SDK only when it is ready, and sends Reload otherwise.
     */
    fun selectVehicle(uuid: String) {
        if (scanMyCarInitializer.isScanMyCarRepositoryReady.value == true)
            scanMyCarSDKWrapper.selectVehicle(uuid)
        else
            sendUiEvent(UiEvent.Reload)
    }

    /**
     * Also returns false when the SDK is not ready, so a false result alone does not show that a
     * guide is already downloaded.
     */
    fun shouldDownloadGuide(): Boolean {
        if (scanMyCarInitializer.isScanMyCarRepositoryReady.value != true)
            return false

        val guide: UserVehicle? = scanMyCarSDKWrapper.getDownloadedGuide(currentVin.orEmpty())
        return guide == null
    }

    fun trackClickOnInteractiveGuideButton() {
        trackAccessToInteractiveGuideUseCase.execute()
    }

    /**
     * These maps live in the companion, so all instances share them, and they are mutable, so a
     * change made through any reference is seen everywhere. attributes is the same map object as
     * attributesForP13, not a copy.
     */
    companion object {
        const val DEFAULT_DRIVING_SIDE = "DD"

        val attributesForX62 =
            mutableMapOf(
                "codeFamille" to "X62",
                "typeCaisse" to "X62",
                "coteConduite" to DEFAULT_DRIVING_SIDE,
                "anneeModele" to "2023",
                "systemeMultimedia" to "DISPLAY"
            )

        val attributesForP13 =
            mutableMapOf(
                "codeFamille" to "P13",
                "typeCaisse" to "10",
                "coteConduite" to DEFAULT_DRIVING_SIDE,
                "anneeModele" to "2024",
                "systemeMultimedia" to "DISPLAY"
            )

        // Currently points to the P13 attribute set
        val attributes: MutableMap<String, String> = attributesForP13
    }
}
