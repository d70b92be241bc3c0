/*
 * Adapts PickDealerViewModel's selected dealer to the DealerInfoSource contract as a LiveData of
 * mappable items. init must run first, because it fills the lateinit viewModel that
 * getDealerInfoLiveData reads.
 */
package com.pelderio.common.features.pickdealer.forwarder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.pickdealer.PickDealerViewModel
import unnamed.DealerInfoSource
import androidx.lifecycle.MutableLiveData
import unnamed.MappableItem

class PickDealerInfoForwarder : DealerInfoSource {

    lateinit var viewModel: PickDealerViewModel

    /**
     * The branch is chosen once, per call. If a dealer is selected, each later selection is mapped
     * through toMappableItem. If none is selected yet, a new MutableLiveData that holds no value
     * is returned.
     */
    override fun getDealerInfoLiveData(): LiveData<MappableItem<DealerUiModelMap>?> {
        return if (viewModel.selectedDealer.value != null) {
            viewModel.selectedDealer.map {
                // The safe cast yields null when the mapped result is not a MappableItem.
                it.toMappableItem() as? MappableItem<DealerUiModelMap>
            }
        } else {
            MutableLiveData()
        }
    }

    override fun init(viewModelProvider: ViewModelProvider) {
        viewModel = viewModelProvider[PickDealerViewModel::class.java]
    }

    override fun onFavoriteUpdate(itemResult: MappableItem<DealerUiModelMap>?, favorite: Boolean) {
        // Not implemented
    }
}
