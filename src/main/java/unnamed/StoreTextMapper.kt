/*
 * Builds the store screen's wording bundle by looking up one fixed key per text field in the
 * injected wording map. Each call builds a new StoreWording from the map's current contents, with
 * nothing cached between calls.
 */
package unnamed

import com.pelderio.core.getOrKey

class StoreTextMapper(private val wording: Map<String, String>) {

    companion object

    fun execute(): StoreWording =
        StoreWording(
            title = wording.getOrKey("store_title"),
            subtitle = wording.getOrKey("store_subtitle"),
            ctaDiscover = wording.getOrKey("store_cta_discover"),
            mobilizeChargePassTitle = wording.getOrKey("mobilize_charge_pass_store_title"),
            mobilizeChargePassDescription = wording.getOrKey("mobilize_charge_pass_store_description"),
            servicesTitle = wording.getOrKey("connected_warranties_maintenance_store_title"),
            servicesDescription = wording.getOrKey("services_connectés_garanties_entretien_store_desc"),
            accessoriesTitle = wording.getOrKey("accessories_store_title"),
            accessoriesDescription = wording.getOrKey("accessoires_store_description"),
            originalsTitle = wording.getOrKey("the_originals_renault_title"),
            originalsDescription = wording.getOrKey("the_originals_renault_store_description")
        )
}
