/*
 * Fetches the charge entries for one vehicle and date range, maps each entry to its UI form, wraps
 * the list together with the range in a ChargeHistory, and publishes loading, success or error
 * states into one LiveData. The lateinit dependencies must be assigned before getChargeDetail
 * runs, and onCleared disposes any pending requests.
 */
package com.pelderio.kamereonui.features.battery.history

import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import unnamed.BaseViewModel
import unnamed.ChargeHistory
import unnamed.ChargeHistoryItemUiMapper
import unnamed.ChargeRepository
import unnamed.ErrorConverter
import unnamed.Prefs
import unnamed.ResourceObserver
import unnamed.SchedulersProvider

open class ChargeHistoryViewModel : BaseViewModel() {

    open lateinit var chargeRepository: ChargeRepository

    open lateinit var prefs: Prefs

    open lateinit var chargeHistoryItemUiMapper: ChargeHistoryItemUiMapper

    open lateinit var chargeDetailErrorConverter: ErrorConverter<ChargeHistory>

    open lateinit var wording: Map<String, String>

    open val chargeDetailResult by lazy { MutableLiveData<Resource<ChargeHistory>>() }

    private val disposables = CompositeDisposable()

    /**
     * Each call adds its own subscription without disposing earlier ones, so overlapping calls all
     * post into chargeDetailResult.
     */
    open fun getChargeDetail(vin: String, start: String, end: String) {
        disposables.add(
            chargeRepository.getChargeDetailHistory(vin, start, end)
                .map { list -> list.map(chargeHistoryItemUiMapper::toUi) }
                .map { list -> ChargeHistory(start, end, list) }
                .doOnSubscribe { chargeDetailResult.postValue(Resource.loading(ChargeHistory(start, end))) }
                .compose(SchedulersProvider.applySchedulersSingle())
                .subscribeWith(
                    ResourceObserver(
                        data = chargeDetailResult,
                        errorConverter = chargeDetailErrorConverter,
                        defaultDataSupplier = { ChargeHistory(start, end) }
                    )
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the pending subscriptions but leaves the container usable.
        disposables.clear()
    }
}
