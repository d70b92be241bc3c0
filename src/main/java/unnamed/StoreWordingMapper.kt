/*
 * Maps StoreWording texts one to one into a StoreUiModel. Every title, subtitle, description and
 * CTA is copied without change. The four section images do not come from the wording: each one is
 * set to the same local placeholder drawable.
 */
package unnamed

import com.dacia.mydacia.one.fr.R

class StoreWordingMapper {

    /**
     * Whatever values the wording holds pass through unchanged, because no field is checked,
     * trimmed or defaulted here.
     */
    fun toUiModel(storeWording: StoreWording): StoreUiModel = StoreUiModel(
        title = storeWording.title,
        subtitle = storeWording.subtitle,
        ctaDiscover = storeWording.ctaDiscover,
        mobilizeChargePassTitle = storeWording.mobilizeChargePassTitle,
        mobilizeChargePassDescription = storeWording.mobilizeChargePassDescription,
        mobilizeChargePassImage = R.drawable.store_section_placeholder,
        servicesTitle = storeWording.servicesTitle,
        servicesDescription = storeWording.servicesDescription,
        servicesImage = R.drawable.store_section_placeholder,
        accessoriesTitle = storeWording.accessoriesTitle,
        accessoriesDescription = storeWording.accessoriesDescription,
        accessoriesImage = R.drawable.store_section_placeholder,
        originalsTitle = storeWording.originalsTitle,
        originalsDescription = storeWording.originalsDescription,
        originalsImage = R.drawable.store_section_placeholder
    )
}
