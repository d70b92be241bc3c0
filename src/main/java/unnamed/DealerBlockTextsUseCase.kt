package unnamed

import com.pelderio.core.getOrKey

class DealerBlockTextsUseCase(
    private val wording: Map<String, String>
) {

    /**
     * Builds the favourite-dealer block labels from the wording map through getOrKey.
     */
    fun execute(): MaintenanceFavoriteDealerBlockWording {
        return MaintenanceFavoriteDealerBlockWording(
            title = wording getOrKey "maintenance_dealer_block_title",
            onDetailsCta = wording getOrKey "maintenance_dealer_block_more_details_cta",
            onModifyCta = wording getOrKey "maintenance_dealer_block_modify_cta",
            errorTitle = wording getOrKey "maintenance_dealer_block_error_body",
            errorRetryCta = wording getOrKey "maintenance_dealer_block_error_retry_cta",
            missingDealerCta = wording getOrKey "maintenance_dealer_no_favorite_cta",
            missingDealerTitle = wording getOrKey "maintenance_dealer_no_favorite_body"
        )
    }

    /**
     * An empty companion so that DealerBlockTextsUseCase.Defaults can serve as a receiver for
     * extensions.
     */
    companion object Defaults
}
