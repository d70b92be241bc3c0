/*
 * Supplies the contact screen with the favourite dealer in two forms, both from the same use case.
 * One is a dealer id computed once, with any failure turned into null. The other is a map UI model
 * fetched on request and reported as loading, then success or error. It also forwards the online
 * form check.
 */
package com.pelderio.help.ui.feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.domain.usecase.GetFavoriteDealerForCurrentCarOrFirstFound
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.facade.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CanDisplayOnlineFormUseCase
import unnamed.MileageFormatter
import unnamed.RemoteConfig
import unnamed.toMapsUiModel

class ContactViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val mileageFormatter: MileageFormatter,
    private val wording: MutableMap<String, String>,
    private val remoteConfig: RemoteConfig,
    private val getFavoriteDealerForCurrentCarOrFirstFound: GetFavoriteDealerForCurrentCarOrFirstFound,
    private val canDisplayOnlineFormUseCase: CanDisplayOnlineFormUseCase,
) : BaseViewModel() {

    /**
     * Success may carry null when the use case finds no dealer.
     */
    private val _dealerLiveData = MutableLiveData<Resource<DealerUiModelMap?>>()
    val dealerLiveData: LiveData<Resource<DealerUiModelMap?>>
        get() = _dealerLiveData

    /** The favourite dealer's id (ContactUsFragment shows the dealer block for one), looked up once when first observed. */
    val dealerIdLiveData: LiveData<String?> by lazy {
        liveData(dispatcher) {
            emit(runCatching { getFavoriteDealerForCurrentCarOrFirstFound.execute()?.dealerId }.getOrNull())
        }
    }

    fun canDisplayOnlineForm(): Boolean {
        return canDisplayOnlineFormUseCase.execute()
    }

    fun fetchFavoriteDealer(is24hFormat: Boolean) {
        // This is set synchronously, so the method must be called on the main thread; later
        // results come from the dispatcher through postValue.
        _dealerLiveData.value = Resource.loading()
        viewModelScope.launch(dispatcher) {
            try {
                val dealer = getFavoriteDealerForCurrentCarOrFirstFound.execute()
                val dealerMapUiModel =
                    dealer?.toMapsUiModel(wording, mileageFormatter, remoteConfig, is24hFormat)
                _dealerLiveData.postValue(Resource.success(dealerMapUiModel))
            } catch (e: Exception) {
                _dealerLiveData.postValue(Resource.error(e))
            }
        }
    }
}
