/*
 * Creates a cart for the current car when the user buys, and publishes the progress as one-shot
 * events that a screen observes. createCart first posts loading. It then reads the stored VIN from
 * preferences and takes the first value the use case's flow emits. It posts that string as
 * success, or an error mapped from any thrown exception. Pricing wording is fetched once and
 * reused.
 */
package com.pelderio.resale.ui.features.batterycertdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import com.pelderio.resale.domain.CreateCartUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.Event
import unnamed.PreferencesManager
import unnamed.PricingWording
import unnamed.PricingWordingUseCase
import unnamed.ResaleAssistanceErrorMapper

class BatteryCertDetailsViewModel(private val createCartUseCase: CreateCartUseCase, private val prefs: PreferencesManager, private val createCartErrorHandler: ResaleAssistanceErrorMapper, private val getPricingWordingUseCase: PricingWordingUseCase) : BaseViewModel() {
    private val _createCartMutableLiveData = MutableLiveData<Event<Resource<String>>>()
    val createCartLiveData: LiveData<Event<Resource<String>>> = _createCartMutableLiveData

    /**
     * lazy runs execute only on the first read of wording and keeps that result for the
     * ViewModel's lifetime.
     */
    private val wordingLazy = lazy { getPricingWordingUseCase.execute() }
    val wording: PricingWording by wordingLazy
    fun createCart(currency: String?) {
        viewModelScope.launch {
            // postValue may run off the main thread; if several posts land before the main thread
            // handles them, observers see only the last one.
            _createCartMutableLiveData.postValue(Event(Resource.loading()))
            try {
                val vinCode = prefs.readString("com.accenture.renault.CURRENT_CAR_VIN")
                // A null currency or a missing VIN makes !! throw, and first() throws if the flow
                // completes without emitting; both are caught below and become error events.
                _createCartMutableLiveData.postValue(Event(Resource.success(createCartUseCase.createCart(currency = currency!!, vin = vinCode!!).first())))
            } catch (exception: Exception) {
                _createCartMutableLiveData.postValue(Event(Resource.error(createCartErrorHandler.getError(exception))))
            }
        }
    }
}
