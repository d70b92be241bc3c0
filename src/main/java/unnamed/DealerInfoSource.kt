package unnamed

import androidx.lifecycle.LiveData as n
import androidx.lifecycle.LifecycleOwner as z
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap

interface DealerInfoSource {
    /**
     * Items arrive as MappableItem2, the same type onFavoriteUpdate takes back.
     */
    val dealerInfoLiveData: n<MappableItem2<DealerUiModelMap>>

    fun init(
        lifecycleOwner: z
    )

    fun onFavoriteUpdate(item: MappableItem2<DealerUiModelMap>, isFavorite: Boolean)
}
