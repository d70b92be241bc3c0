/*
 * Contract for a source that exposes the selected dealer as observable data, is set up with a
 * ViewModel provider, and accepts favorite toggles.
 */
package unnamed

import androidx.lifecycle.LiveData as n
import androidx.lifecycle.ViewModelProvider as z
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap

interface DealerInfoSource {
    fun getDealerInfoLiveData(): n<MappableItem2<DealerUiModelMap>?>

    fun init(
        viewModelProvider: z
    )

    fun onFavoriteUpdate(item: MappableItem2<DealerUiModelMap>?, isFavorite: Boolean)
}
