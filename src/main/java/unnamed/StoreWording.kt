/*
 * Holds the store screen texts: title, subtitle, discover button label, and a title and
 * description for each section.
 */
package unnamed

data class StoreWording(
    val title: String,
    val subtitle: String,
    val ctaDiscover: String,
    val mobilizeChargePassTitle: String,
    val mobilizeChargePassDescription: String,
    val servicesTitle: String,
    val servicesDescription: String,
    val accessoriesTitle: String,
    val accessoriesDescription: String,
    val originalsTitle: String,
    val originalsDescription: String
)
