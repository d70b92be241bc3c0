/*
 * Exposes the map screen's selected place and favorite updates as a DealerInfoSource by delegating
 * to MapsViewModel. init must run first: before it, the lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.pelderio.maps.ui.features.dealers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.map

import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.maps.ui.features.maphome.MapsViewModel

import unnamed.DealerInfoSource
import unnamed.MappableItem

class MapDealerInfoForwarder : DealerInfoSource {

    internal lateinit var mapsViewModel: MapsViewModel

    override fun init(viewModelProvider: ViewModelProvider) {
        mapsViewModel = viewModelProvider.get()
    }

    override fun getDealerInfoLiveData(): LiveData<MappableItem<DealerUiModelMap>?> {
        return mapsViewModel.getSelectedPlace().map {
            // Generic types are erased, so this cast is not checked at runtime and the value
            // passes through unchanged.
            @Suppress("UNCHECKED_CAST")
            it as MappableItem<DealerUiModelMap>?
        }
    }

    override fun onFavoriteUpdate(item: MappableItem<DealerUiModelMap>?, new: Boolean) {
        mapsViewModel.onFavoriteUpdate(item, new)
    }
}
