/*
 * Holds the latest scan search result for observers and forwards tracking for the plate and VIN
 * scan screens to two injected trackers.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScreenScanViewModel(
        private val trackScreenScanRegistrationPlateUseCase: ScanPlateTracker,
        private val trackScreenScanVinNumberUseCase: ScanMyVinAnalytics
) : ViewModel() {
    /**
     * Observers see only the read-only LiveData; writes go through postValue, so callers on any
     * thread may post, and rapid posts may collapse to the last value.
     */
    private val searchResultData = MutableLiveData<String>()
    val searchResult: LiveData<String>
        get() = searchResultData
    fun postSearchResult(searchResult: String) {
        this.searchResultData.postValue(searchResult)
    }
    fun trackScreenScanRegistrationPlate() = trackScreenScanRegistrationPlateUseCase.execute()
    fun trackScreenScanVinNumber() = trackScreenScanVinNumberUseCase.execute()

}
