/*
 * Holds strings and Int values for a store screen: a title, subtitle and discover text, then four
 * sections, each with a title, description and Int image.
 */
package unnamed

data class StoreUiModel(
    val title: String,
    val subtitle: String,
    val ctaDiscover: String,
    val mobilizeChargePassTitle: String,
    val mobilizeChargePassDescription: String,
    val mobilizeChargePassImage: Int,
    val servicesTitle: String,
    val servicesDescription: String,
    val servicesImage: Int,
    val accessoriesTitle: String,
    val accessoriesDescription: String,
    val accessoriesImage: Int,
    val originalsTitle: String,
    val originalsDescription: String,
    val originalsImage: Int
)
