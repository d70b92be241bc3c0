/*
 * Drives a picker of cars and orders: a Flowable from retrieveCarsAndOrdersUseCase becomes a list
 * of TrackOrderItem wrapped in Resource and exposed as LiveData, then combined with the current
 * selection. setCurrentItem stores the chosen id in preferenceStore and posts the item to
 * currentItemSpinner, from which the current VIN, vehicle and order are derived lazily. The stored
 * id is read again each time items are built and handed to each item's mapping. updateAppState
 * separately persists the choice on ioDispatcher, and vehicle lookups stay in disposables until
 * onCleared.
 */
package com.accenture.bradeza.features.main.carselection

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.RetrieveSelectableCarsAndOrdersUseCase
import com.pelderio.core.combineAndCompute
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.core.ui.model.trackorder.OrderUiModel
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CarCountUseCase
import unnamed.ErrorConverter
import unnamed.GetCarUseCase
import unnamed.GetRemoteConfigBooleanUseCase
import unnamed.PreferencesManager
import unnamed.KeyValueStore2 as PreferencesStore
import unnamed.ResultLiveDataObserver
import unnamed.SelectedCarOrderInserter
import unnamed.TrackOrderItem
import unnamed.TrackOrderTimelineBuilder
import unnamed.TrackOrderWording
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import unnamed.applySchedulersFlowable
import unnamed.toOrderSelectionUiModel
import unnamed.toOrderUiModel
import unnamed.toSelectionUiModel

@Deprecated(message = "MYB-287 - This ViewModel should be deleted and its content split and refactored")
class CarSelectionViewModel(
    private val retrieveCarsAndOrdersUseCase: RetrieveSelectableCarsAndOrdersUseCase,
    private val genericErrorConverterSpinnerItems: ErrorConverter<List<TrackOrderItem>>,
    private val genericErrorConverterVehicle: ErrorConverter<Car>,
    private val prefs: PreferencesManager,
    private val insertSelectedCarOrderUseCase: SelectedCarOrderInserter,
    var ioDispatcher: CoroutineDispatcher,
    private val preferenceStore: PreferencesStore,
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase,
    private val getCarCountUseCase: CarCountUseCase,
    private val convertTrackingHistoryToTimelineUseCase: TrackOrderTimelineBuilder,
    private val getProfileOrderWordingUseCase: TrackOrderWording,
    private val getCarUseCase: GetCarUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Read by retrieveSpinnerItems and written by saveVin and setCurrentItem, so all three
         * must keep using this one key.
         */
        private const val SELECTED_CAR_OR_ORDER_ID_KEY = "com.accenture.renault.SELECTED_CAR_OR_ORDER_ID"
    }

    /**
     * Holds only the vehicle lookups started by retrieveCurrentVehicle.
     */
    private val disposables = CompositeDisposable()

    suspend fun getCarCount(): Int = getCarCountUseCase.execute()

    /**
     * Single source of the selection; currentVin, currentOrder and spinnerItemsWithTheCurrentItem
     * all derive from it.
     */
    val currentItemSpinner = MutableLiveData<TrackOrderItem?>()

    private val currentVin : LiveData<String?> by lazy {
        currentItemSpinner.map {
            when (it) {
                is TrackOrderItem.Vehicle -> {
                    // Side effect inside map: the VIN is saved only while currentVin has an active
                    // observer, which here comes through currentVehicle.
                    prefs.saveVin(it.vin)
                    it.vin
                }
                else -> null
            }
        }
    }

    val currentVehicle: LiveData<Resource<Car>> by lazy {
        // switchMap drops the LiveData for the previous VIN, so a late result for an old VIN is
        // not delivered, though its Rx subscription stays in disposables.
        currentVin.switchMap { retrieveCurrentVehicle(it) }
    }

    val currentOrder: LiveData<OrderUiModel?> by lazy {
        currentItemSpinner.map {
            when (it) {
                is TrackOrderItem.Order -> it.order
                else -> null
            }
        }
    }

    /**
     * Returns a new LiveData on each call. A null or empty VIN gets an error at once through
     * value, so this must run on the main thread; otherwise ResultLiveDataObserver fills it from
     * getCarUseCase using the vehicle error converter.
     */
    fun retrieveCurrentVehicle(vin: String?): MutableLiveData<Resource<Car>> {
        val currentVehicle = MutableLiveData<Resource<Car>>()
        vin?.takeIf { it.isNotEmpty() }?.let {
            getCarUseCase.execute(it)
                .compose(applySchedulers())
                .subscribeWith(ResultLiveDataObserver(currentVehicle, genericErrorConverterVehicle))
                .addTo(disposables)
        } ?: run {
            currentVehicle.value = Resource.error("Empty vin")
        }
        return currentVehicle
    }

    /**
     * Although lazy, it is forced during construction because the spinnerItemsWithTheCurrentItem
     * initializer reads it.
     */
    val spinnerItems: LiveData<Resource<List<TrackOrderItem>>> by lazy {
        retrieveSpinnerItems()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears pending vehicle lookups; the spinner stream is tied to LiveData observation, not
        // to disposables.
        disposables.clear()
    }


    @VisibleForTesting
    internal fun retrieveSpinnerItems(): LiveData<Resource<List<TrackOrderItem>>> =
        retrieveCarsAndOrdersUseCase
                .execute()
                .debounce(20, TimeUnit.MILLISECONDS)
                .compose(applySchedulersFlowable())
                .map {
                    // Read on every emission, so a selection saved after startup shows up on the
                    // next update.
                    val selectedVehicle = preferenceStore.read(SELECTED_CAR_OR_ORDER_ID_KEY)
                    var items: List<TrackOrderItem> = it.first.map { it.toSelectionUiModel(selectedVehicle, getRemoteConfigBooleanUseCase.execute("display_registration_plate")) }
                    // add orders to spinnerItems list if enabled
                    if (getRemoteConfigBooleanUseCase.execute("track_order")) {
                        val profileOrderWording = getProfileOrderWordingUseCase.execute()
                        // flatMap flattens the per-order lists; two orders giving one and two
                        // models add three items.
                        val orders = it.second.flatMap {
                            it.toOrderUiModel(
                                    profileOrderWording,
                                    convertTrackingHistoryToTimelineUseCase.execute(it)
                            )
                                    .map { it.toOrderSelectionUiModel(profileOrderWording.orderInProgressText, selectedVehicle) }
                        }
                        // Orders always follow the cars in the list.
                        items = items + orders
                    }
                    items
                }
                .map {
                    // This chain emits only success values or, on failure, the converted error.
                    Resource.success(it)
                }
                .onErrorReturn {
                    // Any failure becomes an error resource. The stream
                    // ends after emitting it.
                    genericErrorConverterSpinnerItems.convertError(it)
                }.toLiveData()

    fun saveVin(selectedVin: String?) {
        // Shares its key with setCurrentItem, so whichever call runs last wins.
        // A null selection removes the stored one.
        selectedVin?.let { preferenceStore.save(SELECTED_CAR_OR_ORDER_ID_KEY, it) } ?: preferenceStore.del(SELECTED_CAR_OR_ORDER_ID_KEY)
    }

    fun setCurrentItem(selection: TrackOrderItem?) {
        // A null selection or null id deletes the stored key instead of saving.
        val id = selection?.id
        id?.let { preferenceStore.save(SELECTED_CAR_OR_ORDER_ID_KEY, it) } ?: preferenceStore.del(SELECTED_CAR_OR_ORDER_ID_KEY)
        // postValue lets this run off the main thread, but observers see the item later, while the
        // store write above is immediate.
        currentItemSpinner.postValue(selection)
    }

    fun updateAppState(selection: TrackOrderItem?) {
        // Runs on ioDispatcher and is cancelled with viewModelScope; the caller gets no result or
        // error.
        viewModelScope.launch(ioDispatcher) {
            when (selection) {
                is TrackOrderItem.Vehicle -> {
                    insertSelectedCarOrderUseCase.insertByVin(selection.vin)
                }
                is TrackOrderItem.Order -> {
                    insertSelectedCarOrderUseCase.insertByOrderUuid(selection.uuid)
                }
                is TrackOrderItem.CarModelItem -> insertSelectedCarOrderUseCase.insertByVin(selection.vin)
                null -> Unit
            }
        }
    }

    val spinnerItemsWithTheCurrentItem = spinnerItems.combineAndCompute(currentItemSpinner) { spinnerItemsResource: Resource<List<TrackOrderItem>>, currentVehicleOrOrder: TrackOrderItem? ->
        when (spinnerItemsResource.status) {
            // The selection may be null or absent from the list; both are passed through
            // unchanged.
            Status.SUCCESS -> Resource.success(Pair(spinnerItemsResource.data, currentVehicleOrOrder))
            Status.LOADING -> Resource.loading()
            // An error without a throwable gets a placeholder UnknownError so the result always
            // carries one.
            Status.ERROR -> Resource.error(spinnerItemsResource.throwable ?: UnknownError("Resource indicates and error but no throwable is available"))
        }
    }
}
