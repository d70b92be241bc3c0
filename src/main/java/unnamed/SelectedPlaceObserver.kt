/*
 * Receives one list of mappable items from an Rx Single and publishes it to LiveData, clearing the
 * selected place on every outcome.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.maps.utils.NoResultsException
import com.pelderio.shared.exceptions.NoNetworkException
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver

class SelectedPlaceObserver<V>(
    private val selectedPlace: MutableLiveData<MappableItem<V>?>,
    private val mappableItems: MutableLiveData<Resource<List<MappableItem<V>>>>
) : DisposableSingleObserver<List<MappableItem<V>>>() {
    override fun onError(e: Throwable) {
        selectedPlace.value = null
        // NoResultsException and NoNetworkException map to fixed codes; any other throwable uses
        // its toString text as the message.
        when {
            e is NoResultsException -> mappableItems.value =
                Resource.error("ZERO_RESULTS", null)
            e is NoNetworkException -> mappableItems.value =
                Resource.error("NO_INTERNET", null)
            else -> mappableItems.value = Resource.error("$e", null)
        }
    }

    override fun onSuccess(t: List<MappableItem<V>>) {
        // The selection is cleared before the list is posted, so list observers already see a null
        // selection.
        selectedPlace.value = null
        mappableItems.value = Resource.success(t)
    }
}
