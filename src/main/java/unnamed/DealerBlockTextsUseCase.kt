/*
 * Builds the favourite-dealer block wording from a key-to-text map, with one getOrKey lookup for
 * each label.
 */
package unnamed

import com.pelderio.core.getOrKey

class DealerBlockTextsUseCase(
    private val wording: Map<String, String>
) {

    /**
     * The retry and add fields read the dealer block's own keys
     * (maintenance_dealer_block_error_retry_cta, maintenance_dealer_no_favorite_cta and _body),
     * not generic ones, so renaming a key in the wording source means changing it here.
     */
    fun execute(): GetMaintenanceFavoriteDealerBlockWording {
        return GetMaintenanceFavoriteDealerBlockWording(
            maintenanceDealerBlockTitle = wording getOrKey "maintenance_dealer_block_title",
            maintenanceDealerBlockMoreDetailsCta = wording getOrKey "maintenance_dealer_block_more_details_cta",
            maintenanceDealerBlockModifyCta = wording getOrKey "maintenance_dealer_block_modify_cta",
            maintenanceDealerBlockErrorBody = wording getOrKey "maintenance_dealer_block_error_body",
            maintenanceGenericRetryCta = wording getOrKey "maintenance_dealer_block_error_retry_cta",
            maintenanceGenericAddCta = wording getOrKey "maintenance_dealer_no_favorite_cta",
            maintenanceGenericAddCtaBody = wording getOrKey "maintenance_dealer_no_favorite_body"
        )
    }

    /**
     * The named companion declares no members.
     */
    companion object Defaults
}
