/*
 * Builds the car-and-order selection state: database Rx streams and use cases are turned into
 * LiveData for the vehicle list, the spinner entries, the garage-full flag and the currently
 * selected vehicle or order. The selected spinner item is posted to one subject and persisted
 * under one preference key, and currentVin, currentOrder, currentVehicle and the combined spinner
 * state are all derived from that subject. Rx subscriptions are held in one CompositeDisposable
 * that is cleared in onCleared, while app-state updates run as coroutines in viewModelScope.
 */
package com.accenture.bradeza.features.main.carselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.RetrieveListCarsUseCase
import com.pelderio.carrepo.domain.usecase.RetrieveSelectableCarsAndOrdersUseCase
import com.pelderio.core.combineAndCompute
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.core.ui.model.trackorder.OrderUiModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.CarDataSource as CarRepository
import unnamed.ErrorConverter
import unnamed.GetCarCountUseCase
import unnamed.BooleanSubject
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.ResourceSubscriber
import unnamed.SpinnerItem
import unnamed.StateUpdaterUseCase
import unnamed.PreferenceStore
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulers
import unnamed.applySchedulersFlowable
import unnamed.toOrderSelectionUiModel
import unnamed.toOrderUiModel
import unnamed.toSelectionUiModel
import java.util.concurrent.TimeUnit

class CarSelectionViewModelImpl(
    private val repository: CarRepository,
    override var genericErrorConverterCarList: ErrorConverter<List<Car>>,
    override var retrieveCarsAndOrdersUseCase: RetrieveSelectableCarsAndOrdersUseCase,
    override var genericErrorConverterSpinnerItems: ErrorConverter<List<SpinnerItem>>,
    override var genericErrorConverterVehicle: ErrorConverter<Car>,
    override var prefs: Prefs,
    override var remoteConfig: RemoteConfig,
    override var wording: Map<String, String>,
    override var stateUpdaterUseCase: StateUpdaterUseCase,
    override var ioDispatcher: CoroutineDispatcher,
    private val preferenceStore: PreferenceStore,
    retrieveListCarsUseCase: RetrieveListCarsUseCase,
    private val getCarCountUseCase: GetCarCountUseCase
) :
    CarSelectionViewModel() {

    /**
     * Holds the database subscriptions until onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    override var vehicleList: BooleanSubject<Resource<List<Car>>> = BooleanSubject()
    override fun retrieveVehicleList() {
        // Each call adds another subscription, and all of them stay in the composite until
        // onCleared.
        val subscriber = ResourceSubscriber(vehicleList, genericErrorConverterCarList)
        repository.getFlowableCarListFromDb()
            .compose(applySchedulersFlowable())
            .toObservable()
            .subscribe(subscriber)
        compositeDisposable.add(subscriber)
    }

    // region Spinner items.

    override val _currentSpinnerItem =
        BooleanSubject<SpinnerItem>()
    override fun getCurrentItemSpinner(): BooleanSubject<SpinnerItem> = _currentSpinnerItem

    /**
     * Although lazy, this is first read during construction, because
     * spinnerItemsWithTheCurrentItemLiveData below reads spinnerItems in its initializer.
     */
    private val spinnerItemsLiveData by lazy {
        retrieveSpinnerItems()
    }

    final override val spinnerItems: LiveData<Resource<List<SpinnerItem>>> get() {
        return spinnerItemsLiveData
    }

    /**
     * True only when the list holds exactly 15 cars, so 14 or 16 both give false.
     */
    override val isFullGarageLiveData: LiveData<Boolean> =
        retrieveListCarsUseCase.getCarList()
            .map { it.size == 15 }
            .toLiveData()

    /**
     * Shares KEY_CURRENT_CAR with setCurrentItem, so the last write wins whether it is a VIN or an
     * item id.
     */
    override fun saveVin(vin: String?) {
        preferenceStore.save(KEY_CURRENT_CAR, vin)
    }

    override fun setCurrentItem(item: SpinnerItem?) {
        val itemId = item?.id
        // A null item stores a null id.
        preferenceStore.save(KEY_CURRENT_CAR, itemId)
        // Every selection-derived LiveData (currentVin, currentOrder, currentVehicle, the combined
        // pair) recomputes from this post.
        _currentSpinnerItem.postValue(item)
    }

    private fun retrieveSpinnerItems(): LiveData<Resource<List<SpinnerItem>>> {
        return retrieveCarsAndOrdersUseCase.execute()
            .debounce(20, TimeUnit.MILLISECONDS)
            .compose(applySchedulersFlowable())
            .map {
                val currentItem =
                    preferenceStore.read(KEY_CURRENT_CAR)
                var cars: List<SpinnerItem> =
                    it.first.map {
                        it.toSelectionUiModel(
                            currentItem,
                            remoteConfig.getBoolean(DISPLAY_LICENSE_PLATE)
                        )
                    }
                // Orders are only listed when the TRACK_ORDER remote flag is on.
                if (remoteConfig.getBoolean(TRACK_ORDER)) {
                    val orders = mutableListOf<SpinnerItem>()
                    // Each order can expand into several UI models, which are flattened in order.
                    // For example, 2 cars and one order yielding 3 models give 5 items, with the
                    // cars first.
                    it.second.map {
                        it.toOrderUiModel(wording, remoteConfig)
                            .map {
                                it.toOrderSelectionUiModel(wording, currentItem)
                            }
                    }.forEach {
                        orders.addAll(it)
                    }
                    cars = cars + orders
                }
                cars
            }
            .map {
                Resource.success(it)
            }
            .onErrorReturn {
                genericErrorConverterSpinnerItems.convertError(it)
            }
            .toLiveData()
    }

    /**
     * Only a Vehicle selection yields a VIN, and that VIN is also written to prefs. An Order or
     * null selection yields null.
     */
    override val currentVin: LiveData<String?> by lazy {
        getCurrentItemSpinner().map {
            var vin: String? = null
            if (it is SpinnerItem.Vehicle) {
                vin = it.vin
                prefs.setVin(vin)
            }
            vin
        }
    }

    private fun retrieveCurrentVehicle(vin: String?): BooleanSubject<Resource<Car?>> =
        BooleanSubject<Resource<Car?>>().also {
            if (vin != null && vin.isNotEmpty()) {
                // The subscription remains in compositeDisposable after switchMap moves to a newer
                // VIN and is released only in onCleared.
                repository.getObservableCarFromDb(vin)
                    .compose(applySchedulers())
                    .subscribeWith(
                        ResourceSubscriber(
                            it,
                            genericErrorConverterVehicle
                        )
                    )
                    .addTo(compositeDisposable)
            } else {
                // Null or empty VINs, such as when an order is selected, produce an immediate
                // error instead of a database query.
                it.setValue(Resource.error("Empty vin"))
            }
        }

    override val currentVehicle: LiveData<Resource<Car?>> by lazy {
        currentVin.switchMap {
            retrieveCurrentVehicle(it)
        }
    }

    /**
     * Emits null for anything other than an Order selection.
     */
    override val currentOrder: LiveData<OrderUiModel?> by lazy {
        getCurrentItemSpinner().map {
            if(it is SpinnerItem.Order) {
                it.order
            } else {
                null
            }
        }
    }

    private val spinnerItemsWithTheCurrentItemLiveData: LiveData<Resource<Pair<List<SpinnerItem>?, SpinnerItem?>>> =
        spinnerItems.combineAndCompute(
            getCurrentItemSpinner()
        ) { spinnerItems, spinnerItem ->
            when (spinnerItems.status) {
                Status.SUCCESS -> {
                    Resource.success(Pair(spinnerItems.data, spinnerItem))
                }
                Status.LOADING -> {
                    Resource.loading()
                }
                Status.ERROR -> {
                    Resource.error(
                        spinnerItems.throwable ?: UnknownError("Resource indicates and error but no throwable is available")
                    )
                }
            }
        }

    override val spinnerItemsWithTheCurrentItem: LiveData<Resource<Pair<List<SpinnerItem>?, SpinnerItem?>>> get() = spinnerItemsWithTheCurrentItemLiveData
    // endregion

    //region App State Changed
    override fun updateAppState(item: SpinnerItem?) {
        // The work runs on the injected dispatcher and is cancelled with viewModelScope. A null
        // item or any other item type does nothing.
        viewModelScope.launch(ioDispatcher) {
            if (item is SpinnerItem.Vehicle) {
                stateUpdaterUseCase.updateStateByVin(item.vin)
            } else if (item is SpinnerItem.Order) {
                stateUpdaterUseCase.updateStateByOrder(item.uuid)
            }
        }
    }
    //endregion

    override fun onCleared() {
        super.onCleared()
        // Disposes every Rx subscription added above.
        compositeDisposable.clear()
    }

    override suspend fun getCarCount(): Int {
        // Delegates to the use case on the caller's coroutine.
        return getCarCountUseCase.execute()
    }

    companion object {
        /**
         * Storage key for the selected VIN or item id, shared by saveVin and setCurrentItem.
         */
        private const val KEY_CURRENT_CAR = "com.accenture.renault.SELECTED_CAR_OR_ORDER_ID"
        /**
         * Remote config flag passed into each car's UI mapping.
         */
        private const val DISPLAY_LICENSE_PLATE = "display_registration_plate"
        /**
         * Remote config flag that controls whether orders are appended to the spinner items.
         */
        private const val TRACK_ORDER = "track_order"
    }
}
