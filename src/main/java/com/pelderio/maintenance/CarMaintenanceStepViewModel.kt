/*
 * Backs a car maintenance step screen. getCarMaintenance stores the given appointment state, picks
 * step wording by its subtype and keeps that state's documents, and the tracking methods then send
 * the wording's step, or 0 while no wording is set. getCCCDocument fetches one document in a
 * coroutine and reports it on rDocLiveData as loading, then success or error, each wrapped in an
 * Event. maintenanceAppointmentState is lateinit, so getCarMaintenance must run before anything
 * reads it.
 */
package com.pelderio.maintenance

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import com.pelderio.maintenance.feature.customercomchannel.models.DocumentUi
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState
import unnamed.CarMaintenanceStepWording
import unnamed.CarMaintenanceStepWordingUseCase
import unnamed.CccDocumentFetcher
import unnamed.Event
import unnamed.ImageDownloadFailedMessage
import unnamed.MaintenanceEventTracker
import unnamed.MaintenanceStepTracker
import androidx.lifecycle.MutableLiveData
import unnamed.RDocUiModel
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.toUiModel
import androidx.lifecycle.viewModelScope

internal class CarMaintenanceStepViewModel(
    private val carMaintenanceStepWordingUseCase: CarMaintenanceStepWordingUseCase,
    private val getCCCRDocUseCase: CccDocumentFetcher,
    private val getRDocErrorWordingUseCase: ImageDownloadFailedMessage,
    private val trackScreenViewCarMaintenanceStepUseCase: MaintenanceStepTracker,
    private val trackEventCarMaintenanceStepUseCase: MaintenanceEventTracker
) : ViewModel() {

    /**
     * Reading this before getCarMaintenance has run throws UninitializedPropertyAccessException.
     */
    lateinit var maintenanceAppointmentState: MaintenanceAppointmentState
    var carMaintenanceStepWording: CarMaintenanceStepWording? = null
    /**
     * Both this and carMaintenanceStepWording stay null until a matched state sets them, and a
     * state that falls to the else branch leaves the previous values in place.
     */
    var documents: List<DocumentUi?>? = null

    private val rdocMutableLiveData = MutableLiveData<Event<Resource<RDocUiModel>>>()
    /**
     * Read-only view of the private mutable source, so only this view model posts to it.
     */
    val rDocLiveData: LiveData<Event<Resource<RDocUiModel>>> = rdocMutableLiveData

    fun getCCCDocument(rdocId: String?, fileName: String?) {
        // postValue lets this run off the main thread, and the loading state is posted before the
        // coroutine is launched.
        rdocMutableLiveData.postValue(Event(Resource.loading()))
        viewModelScope.launch {
            try {
                val rdocRequest = getCCCRDocUseCase.invoke(rdocId, fileName)
                // first() takes the flow's first emission and stops collecting; an empty flow
                // throws NoSuchElementException, which the catch below turns into an error.
                rdocRequest.first().apply {
                    rdocMutableLiveData.postValue(Event(Resource.success(this.toUiModel())))
                }
            } catch (e: Exception) {
                // Any failure in the fetch, the flow or toUiModel ends here, and the error carries
                // the download-failure wording instead of the exception's message.
                rdocMutableLiveData.postValue(Event(Resource.error(getRDocErrorWordingUseCase.execute())))
            }
        }
    }

    fun getCarMaintenance(maintenanceAppointmentState: MaintenanceAppointmentState) {
        // Stored before the when, so even a state with no matching branch becomes the current one.
        this.maintenanceAppointmentState = maintenanceAppointmentState

        // Each step's wording is requested with its own resource id
        when (maintenanceAppointmentState) {
            is MaintenanceAppointmentState.Reception -> {
                carMaintenanceStepWording =
                    carMaintenanceStepWordingUseCase.getReceptionWording(2131230996)

                documents = maintenanceAppointmentState.customerSessionUI.documents
            }

            is MaintenanceAppointmentState.Workshop -> {
                carMaintenanceStepWording =
                    carMaintenanceStepWordingUseCase.getWorkshopWording(2131230999)

                documents = maintenanceAppointmentState.customerSessionUI.documents
            }

            is MaintenanceAppointmentState.Checkout -> {
                carMaintenanceStepWording =
                    carMaintenanceStepWordingUseCase.getCheckoutWording(2131230998)

                documents = maintenanceAppointmentState.customerSessionUI.documents
            }

            is MaintenanceAppointmentState.Restitution -> {
                carMaintenanceStepWording =
                    carMaintenanceStepWordingUseCase.getRestitutionWording(2131230996)

                documents = maintenanceAppointmentState.customerSessionUI.documents
            }

            is MaintenanceAppointmentState.Inventory -> {
                carMaintenanceStepWording =
                    carMaintenanceStepWordingUseCase.getInventoryWording(2131230997)

                documents = maintenanceAppointmentState.customerSessionUI.documents
            }

            // The calendar opens the steps for the five workshop stages only; other states keep no wording
            else -> Unit
        }
    }

    /**
     * A getter, so execute runs on every read instead of once.
     */
    val rdocDownloadErrorMessage: String get() = getRDocErrorWordingUseCase.execute()

    /**
     * The step defaults to 0 when no wording is set, as before getCarMaintenance or when only
     * unmatched states have been passed.
     */
    fun trackDocumentsActionEvent(label: String?) =
        trackEventCarMaintenanceStepUseCase.executeDocumentsEvent(
            label,
            carMaintenanceStepWording?.step ?: 0
        )

    fun trackScreenView() =
        trackScreenViewCarMaintenanceStepUseCase.execute(carMaintenanceStepWording?.step ?: 0)

    fun trackStepsActionEvent() =
        trackEventCarMaintenanceStepUseCase.executeStepEvent(carMaintenanceStepWording?.step ?: 0)
}
