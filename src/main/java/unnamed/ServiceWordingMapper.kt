package unnamed

import com.pelderio.core.getOrKey

/**
 * Mapper that builds a [PickFavoriteDealerWording] from wording
 *
 * @property wording wording extracted as key value pair
 */
class ServiceWordingMapper(private val wording: Map<String, String>) {

    /**
     * This method allows us to extract values from [wording] based on defined key to a [PickFavoriteDealerWording] class
     * @return [PickFavoriteDealerWording] result
     */
    fun execute(): PickFavoriteDealerWording {
        // Each field reads one fixed wording key; the choice titles reuse mileage and
        // book-a-service keys, so every key must match the wording map exactly.
        return PickFavoriteDealerWording(
            helpFavDealerPageTitle = wording.getOrKey("help_fav_dealer_page_title"),
            mileageNoData = wording.getOrKey("mileage_no_data"),
            bookAServiceServiceDropTheKey = wording.getOrKey("book_a_service_service_drop_the_key"),
            bookAServiceServiceDoorToDoor = wording.getOrKey("book_a_service_service_door_to_door"),
            bannerTitleOups = wording.getOrKey("banner_title_oups"),
        )
    }
}
