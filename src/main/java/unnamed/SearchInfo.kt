package unnamed

import com.bradeza.googleservices.models.autocomplete.Prediction
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse

/**
 * A result of the place search (SearchViewModel, SearchActivity): a Google autocomplete prediction, a recent
 * search kept in the search database, or the details of the place a prediction names.
 */
sealed class SearchInfo {

    class Autocomplete(val prediction: Prediction) : SearchInfo() {
        val googlePlaceId: String? get() = prediction.placeId
    }

    class Recent(val entity: SearchEntity) : SearchInfo()

    class PlaceDetails(details: PlaceDetailsResponse) : SearchInfo() {
        val id: String = details.result.placeId
        val googlePlaceId: String = details.result.placeId
        val primaryText: CharSequence = details.result.name
        val secondaryText: CharSequence = details.result.formattedAddress
        val latitude: Double? = details.result.geometry?.location?.lat
        val longitude: Double? = details.result.geometry?.location?.lng
    }
}
