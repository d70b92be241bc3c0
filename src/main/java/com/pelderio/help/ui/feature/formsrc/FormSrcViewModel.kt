/*
 * Keeps a case form's state in one PurposeSrcItemUiModel held by LiveData: the update and clean
 * methods write its fields, and the retrieve methods read them back. Construction immediately
 * loads the user's details, using the person id from preferences, and stores the person in that
 * model. retrieveCars and submitCaseFormSrc run Rx streams whose results reach LiveData as
 * Resource values, and the submit result is also exposed wrapped in OneShotEvent. Every
 * subscription joins one CompositeDisposable, which onCleared disposes.
 */
package com.pelderio.help.ui.feature.formsrc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.pelderio.core.facade.Resource
import com.pelderio.help.ui.model.CaseFormResponseUiModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import unnamed.CarFormUiModelMapper
import unnamed.CarUiModel
import unnamed.ErrorConverter
import unnamed.OneShotEvent
import unnamed.PreferencesManager
import unnamed.PurposeSrcItemUiModel
import unnamed.LiveDataResourceObserver as ResourceObserver
import unnamed.LiveDataResourceObserver as ResourceSubscriber
import com.pelderio.carrepo.domain.usecase.RetrieveCarsUseCase
import unnamed.UserInfoRepository as RetrieveUserInfoUseCase
import unnamed.SubmitCaseFormUseCase
import unnamed.applySchedulersFlowable
import unnamed.applySchedulersSingle
import unnamed.toBoundView
import unnamed.toCaseFormSrc
import unnamed.toPersonUiModel

class FormSrcViewModel(
    val submitCaseFormUseCase: SubmitCaseFormUseCase,
    val retrieveUserInfoUseCase: RetrieveUserInfoUseCase,
    private val preferencesManager: PreferencesManager,
    val retrieveCarsUseCase: RetrieveCarsUseCase,
    val carFormUiModelMapper: CarFormUiModelMapper,
    var genericErrorConverter: ErrorConverter<List<CarUiModel>>,
    val brand: String,
    val country: String
) : ViewModel() {

    /**
     * Starts with a default model so the ?. accesses below find a value; if the value is ever set
     * to null, every write and read through it is skipped.
     */
    private val purposeSrcItemHolder = lazy { MutableLiveData(PurposeSrcItemUiModel()) }
    val caseFormSrcResponse = MutableLiveData<Resource<CaseFormResponseUiModel>>()
    private val carListHolder = lazy { MutableLiveData<Resource<List<CarUiModel>>>() }
    /**
     * Wraps each submit response in a OneShotEvent; map only emits while the derived LiveData is
     * observed.
     */
    private val caseFormSrcResponseLiveDataHolder = lazy {
        caseFormSrcResponse.map { resourceCaseFormSrc ->
            OneShotEvent(resourceCaseFormSrc)
        }
    }

    val carList: LiveData<Resource<List<CarUiModel>>>
        get() = carListHolder.value

    val caseFormSrcResponseLiveData: LiveData<OneShotEvent<Resource<CaseFormResponseUiModel>>>
        get() = caseFormSrcResponseLiveDataHolder.value

    /**
     * Declared before the init block, so it already exists when getUserDetails adds its
     * subscription during construction.
     */
    private val compositeDisposable = CompositeDisposable()

    val purposeSrcItem: MutableLiveData<PurposeSrcItemUiModel>
        get() = purposeSrcItemHolder.value
    val purposeSrcItemUiModel: LiveData<PurposeSrcItemUiModel>
        get() = purposeSrcItem

    /**
     * Resets sub-purpose, car position, car selector, car visibility and description; codeValue
     * and person are kept. Field writes do not by themselves notify LiveData observers.
     */
    fun cleanForm() {
        purposeSrcItemUiModel.value?.caseSubPurpose = null
        purposeSrcItemUiModel.value?.casePositionCar = 0
        purposeSrcItemUiModel.value?.caseCarSelector = null
        purposeSrcItemUiModel.value?.caseIsCarDisplayed = false
        purposeSrcItemUiModel.value?.caseSubPurposeDescription = null
    }

    init {
        getUserDetails(preferencesManager.personId)
    }

    //Retrieve some useful infos

    fun getUserDetails(id: String) {
        // map is used only for its side effect of storing the person on the current model; the
        // mapped value is discarded.
        retrieveUserInfoUseCase.fetchUserInfo(id)
            .map { userInfo ->
                purposeSrcItem.value?.person =
                    userInfo.toPersonUiModel().toBoundView()
            }
            .compose(applySchedulersSingle())
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun retrieveCarSelector(): CarUiModel? {
        return purposeSrcItemUiModel.value?.caseCarSelector
    }

    fun retrieveCars() {
        // Each emitted car list is converted item by item with carFormUiModelMapper, then the
        // observer posts it into carList; reading carListHolder.value also creates that LiveData
        // if needed.
        retrieveCarsUseCase.execute()
            .compose(applySchedulersFlowable())
            .map { carList -> carList.map { car -> carFormUiModelMapper.toUi(car) } }
            .toObservable()
            .subscribeWith(
                ResourceSubscriber(carListHolder.value!!, genericErrorConverter)
            )
            .addTo(compositeDisposable)
    }

    fun retrieveCodeValue(): String? {
        // Falls back to an empty string, so this returns null only if codeValue itself can't be
        // null.
        return purposeSrcItemUiModel.value?.codeValue ?: ""
    }

    fun retrieveMessage(): String? {
        return purposeSrcItemUiModel.value?.caseSubPurposeDescription
    }

    fun retrievePositionCar(): Int {
        // Gives 0 both when the model is missing and when casePositionCar is null.
        return purposeSrcItemUiModel.value?.casePositionCar
            ?: 0
    }

    fun retrieveSubPurpose(): String {
        return purposeSrcItemUiModel.value?.caseSubPurpose ?: ""
    }

    //Interact with UseCases to send something

    fun submitCaseFormSrc() {
        // Passes null to submitCaseForm when the model is missing; doOnSubscribe posts loading so
        // observers see it before the result.
        submitCaseFormUseCase.submitCaseForm(
            purposeSrcItem.value?.toCaseFormSrc(
                preferencesManager, country, brand
            )
        )
            .doOnSubscribe { caseFormSrcResponse.postValue(Resource.loading()) }
            .compose(applySchedulersSingle())
            .subscribeWith(
                ResourceObserver(caseFormSrcResponse)
            ).addTo(compositeDisposable)
    }

    //Update informations provided by user
    fun updateCarSelector(carUiModel: CarUiModel? = null) {
        purposeSrcItemUiModel.value?.caseCarSelector = carUiModel
    }

    fun updateCarsDisplayed(isCarsDisplayed: Boolean = false) {
        purposeSrcItemUiModel.value?.caseIsCarDisplayed = isCarsDisplayed
    }

    fun updateCodeValue(codeValue: String) {
        purposeSrcItemUiModel.value?.codeValue = codeValue
    }

    fun updateMessage(message: String) {
        purposeSrcItemUiModel.value?.caseSubPurposeDescription = message
    }

    /**
     * Accepts null, which retrievePositionCar later reads as 0.
     */
    fun updatePositionCar(position: Int? = 0) {
        purposeSrcItemUiModel.value?.casePositionCar = position
    }

    fun updateSubPurpose(subPurpose: String = "") {
        purposeSrcItemUiModel.value?.caseSubPurpose = subPurpose
    }

}
