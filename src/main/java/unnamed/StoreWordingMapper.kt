package unnamed

import com.dacia.mydacia.one.fr.R

/**
 * Holds no state, so one instance can be reused.
 */
class StoreWordingMapper {

    /**
     * Copies the wording fields one-to-one, and all four sections get the same placeholder
     * drawable, so images never differ by section.
     */
    fun toUiModel(storeWording: StoreWording): StoreUiModel = StoreUiModel(
        storeRubricTitleText = storeWording.title,
        storeRubricSubtitleText = storeWording.subtitle,
        storeRubricCtaDiscoverText = storeWording.ctaDiscover,
        mobilizeChargePassSectionTitle = storeWording.mobilizeChargePassTitle,
        mobilizeChargePassSectionDescription = storeWording.mobilizeChargePassDescription,
        mobilizeChargePassSectionImageRes = R.drawable.store_section_placeholder,
        servicesSectionTitle = storeWording.servicesTitle,
        servicesSectionDescription = storeWording.servicesDescription,
        servicesSectionImageRes = R.drawable.store_section_placeholder,
        accessoriesSectionTitle = storeWording.accessoriesTitle,
        accessoriesSectionDescription = storeWording.accessoriesDescription,
        accessoriesSectionImageRes = R.drawable.store_section_placeholder,
        originalsSectionTitle = storeWording.originalsTitle,
        originalsSectionDescription = storeWording.originalsDescription,
        originalsSectionImageRes = R.drawable.store_section_placeholder
    )
}
