package unnamed

import com.pelderio.core.getOrKey

class StoreTextMapper(private val wording: Map<String, String>) {

    companion object

    /**
     * Keys follow no single naming pattern: some are French and one is accented. Each is looked up
     * exactly as written, so it must match the wording map's key character for character.
     */
    fun execute(): StoreWording =
        StoreWording(
            storeTitle = wording.getOrKey("store_title"),
            storeSubtitle = wording.getOrKey("store_subtitle"),
            storeCta = wording.getOrKey("store_cta_discover"),
            productRveTitle = wording.getOrKey("mobilize_charge_pass_store_title"),
            productRveDescription = wording.getOrKey("mobilize_charge_pass_store_description"),
            productServicesTitle = wording.getOrKey("connected_warranties_maintenance_store_title"),
            productServicesDescription = wording.getOrKey("services_connectés_garanties_entretien_store_desc"),
            productAccessoriesTitle = wording.getOrKey("accessories_store_title"),
            productAccessoriesDescription = wording.getOrKey("accessoires_store_description"),
            productTheOriginalsTitle = wording.getOrKey("the_originals_renault_title"),
            productTheOriginalsDescription = wording.getOrKey("the_originals_renault_store_description")
        )
}
