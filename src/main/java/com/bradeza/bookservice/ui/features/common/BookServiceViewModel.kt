/*
 * Holds the state shared by the screens of a multi-step service booking flow. It keeps three
 * things: an appointment model filled in step by step through the save, reset and restore methods,
 * a LiveData of common UI values (selected car VIN and origin dealer id), and navigation events.
 * Saving the car, dealer, slot, service option or operations posts a DefaultStateObject event
 * after storing, and backPressed posts a back event. getListOperations takes the VIN from the
 * common UI LiveData, and postAppointment maps the appointment and reports progress in
 * bookServiceStatus. Every Rx subscription is added to one CompositeDisposable, which is disposed
 * in onCleared.
 */
package com.bradeza.bookservice.ui.features.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bradeza.bookservice.domain.usecase.GetOperationsCurrentCarUseCase
import com.bradeza.bookservice.ui.features.common.model.BookServiceAppointmentModelUI
import com.bradeza.bookservice.ui.features.common.model.BookServiceCommonUi
import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel
import com.bradeza.bookservice.ui.features.personaldetails.models.PersonalDetailsFormData
import com.bradeza.bookservice.ui.features.reservationslot.SlotModelUI
import com.bradeza.bookservice.ui.features.servicechoice.ServiceOption
import com.bradeza.bookservice.ui.mapper.BookServiceUiMapper
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.facade.Resource
import com.pelderio.core.ui.model.carselection.SelectableCarWithMileageUi
import io.reactivex.disposables.CompositeDisposable
import unnamed.AddAppointmentUseCase
import unnamed.BackStateObject as BackPressed
import unnamed.BookServiceLabels
import unnamed.DefaultStateObject
import unnamed.Event
import unnamed.IsOperationNotUnknownUseCase
import unnamed.LiveDataCompletableObserver
import unnamed.LiveDataSingleObserver
import unnamed.OperationsStepWording
import unnamed.Preferences
import unnamed.SealedBase
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersCompletable
import unnamed.applySchedulersSingle
import unnamed.toListOperationItemUiModel

class BookServiceViewModel(
    preferencesManager: Preferences,
    private val getOperationsCurrentCarUseCase: GetOperationsCurrentCarUseCase,
    private val addAppointmentUseCase: AddAppointmentUseCase,
    private val bookServiceUiMapper: BookServiceUiMapper,
    private val getOperationsStepWordingUseCase: BookServiceLabels,
    private val isOperationNotUnknownUseCase: IsOperationNotUnknownUseCase,
) : ViewModel() {

    /**
     * Receives the subscriptions from postAppointment and getListOperations so that onCleared can
     * dispose them together.
     */
    private val disposables = CompositeDisposable()

    val bookServiceCommonUiLiveData: MutableLiveData<BookServiceCommonUi> =
        MutableLiveData()

    /**
     * A single mutable instance whose fields are replaced in place; the object itself is never
     * swapped, so any holder of this reference sees every update.
     */
    val bookServiceAppointment: BookServiceAppointmentModelUI =
        BookServiceAppointmentModelUI()

    val _bookServiceStatus = MutableLiveData<Resource<Int>>()
    val bookServiceStatus: LiveData<Resource<Int>> get() = _bookServiceStatus

    private val navEvents = MutableLiveData<Event<SealedBase<*>>>()
    val navEventLiveData: LiveData<Event<SealedBase<*>>> = navEvents

    val listOperations: MutableLiveData<Resource<List<OperationItemUiModel>>> = MutableLiveData()
    /**
     * Created on first access; each Resource posted to listOperations is wrapped in a new Event
     * before it reaches observers of this LiveData.
     */
    val listOperationsData: LiveData<Event<Resource<List<OperationItemUiModel>>>> by lazy {
        listOperations.map { Event(it) }
    }


    /**
     * The use case runs once, on first access, and its result is kept for the life of this
     * ViewModel.
     */
    val operationsStepWording: OperationsStepWording by lazy {
        getOperationsStepWordingUseCase.execute()
    }

    fun backPressed() {
        navEvents.postValue(Event(BackPressed))
    }

    fun initCommonUi(vinCar: String?) {
        // Uses setValue, so it must run on the main thread. It replaces the whole value with a new
        // object that sets only originDealerId from the argument.
        bookServiceCommonUiLiveData.value = BookServiceCommonUi(originDealerId = vinCar)
    }

    fun isOperationNotUnknown() = isOperationNotUnknownUseCase.execute()

    override fun onCleared() {
        super.onCleared()
        // clear every Disposables
        disposables.dispose()
    }

    /**
     * Map [bookServiceAppointment] with [bookServiceUiMapper] & post it
     * through [addAppointmentUseCase]
     */
    fun postAppointment() {
        // The DTO is built from the appointment's fields as they are at call time; later edits to
        // bookServiceAppointment do not affect this request.
        val appointmentDto = bookServiceUiMapper.fromDomain(bookServiceAppointment)
        // Loading is posted when the Completable is subscribed, before any work starts; the
        // observer then writes the final state into _bookServiceStatus.
        addAppointmentUseCase.execute(appointmentDto)
            .doOnSubscribe { _bookServiceStatus.postValue(Resource.loading()) }
            .compose(applySchedulersCompletable())
            .subscribeWith(
                LiveDataCompletableObserver().apply { liveData = _bookServiceStatus }
            ).addTo(disposables)
    }

    /*
    * Car Specific
    * */
    fun postCommonUiCarValues(vinCar: String?) {
        // Carries the current originDealerId over into the new object. Because postValue delivers
        // on the main thread later, reading the value right after this call may still return the
        // old object.
        bookServiceCommonUiLiveData.postValue(
            BookServiceCommonUi(
                selectedCarVin = vinCar,
                originDealerId = bookServiceCommonUiLiveData.value?.originDealerId
            )
        )
    }

    /*
    * Reset
    * */

    fun resetServiceOption() {
        bookServiceAppointment.serviceOption = null
    }

    fun resetOperations() {
        bookServiceAppointment.operation = null
    }

    // resetPersonalDetails
    fun resetPersonalDetails() {
        bookServiceAppointment.client = null
    }

    // resetDealer
    fun resetDealer() {
        bookServiceAppointment.dealer = null
    }

    // resetDaySlot
    fun resetDaySlot() {
        bookServiceAppointment.slot = null
    }

    fun restoreBookServiceCommonUi(bookServiceCommonUi: BookServiceCommonUi) {
        bookServiceCommonUiLiveData.value = bookServiceCommonUi
    }

    fun restoreAppointment(savedAppointment: BookServiceAppointmentModelUI) {
        // Copies each field from the saved model onto the existing instance, keeping the same
        // bookServiceAppointment reference.
        bookServiceAppointment.also {
            it.client = savedAppointment.client
            it.carSelected = savedAppointment.carSelected
            it.dealer = savedAppointment.dealer
            it.serviceOption = savedAppointment.serviceOption
            it.slot = savedAppointment.slot
            it.operation = savedAppointment.operation
        }
    }

    /*
    * Save
    * */

    fun saveCarSelected(selectedCar: SelectableCarWithMileageUi) {
        bookServiceAppointment.carSelected = selectedCar
        // Each of these save methods stores its value first, then posts a DefaultStateObject
        // navigation event.
        navEvents.postValue(
            Event(
                DefaultStateObject
            )
        )
    }

    fun savePersonalDetails(personalDetailsFormData: PersonalDetailsFormData) {
        // Unlike the other save methods, this one posts no navigation event.
        bookServiceAppointment.client = personalDetailsFormData
    }

    fun saveDealer(dealer: DealerUiModelMap) {
        bookServiceAppointment.dealer = dealer
        navEvents.postValue(
            Event(
                DefaultStateObject
            )
        )
    }

    fun saveDaySlot(slotModelUI: SlotModelUI) {
        bookServiceAppointment.slot = slotModelUI
        navEvents.postValue(
            Event(
                DefaultStateObject
            )
        )
    }

    fun saveServiceOption(serviceOption: ServiceOption) {
        bookServiceAppointment.serviceOption = serviceOption
        navEvents.postValue(
            Event(
                DefaultStateObject
            )
        )
    }

    fun saveOperations(operations: List<OperationItemUiModel>) {
        bookServiceAppointment.operation = operations
        navEvents.postValue(
            Event(
                DefaultStateObject
            )
        )
    }

    /*
    * Operation
    */
    fun getListOperations(selectedOperationNames: List<String>? = null) {
        // Uses the VIN set by postCommonUiCarValues, falling back to an empty string when none has
        // been posted yet.
        val vinCar = bookServiceCommonUiLiveData.value?.selectedCarVin ?: ""
        getOperationsCurrentCarUseCase.getListOperations(vinCar)
            .doOnSubscribe { listOperations.postValue(Resource.loading()) }
            .map { operationDatas ->
                val opeIdToExcluded =
                    selectedOperationNames ?: bookServiceAppointment.operation?.mapNotNull { it.name }
                // Names passed by the caller take priority over saved ones. Otherwise the saved
                // operations' names are used, with null names dropped. Example: with no argument
                // and saved names ["A", null], ["A"] is passed. If both are absent, null is
                // passed.
                operationDatas.toListOperationItemUiModel(opeIdToExcluded)
            }
            .compose(applySchedulersSingle())
            .subscribeWith(
                LiveDataSingleObserver(listOperations)
            ).addTo(disposables)
    }
}
