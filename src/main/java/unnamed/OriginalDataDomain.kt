/*
 * Holds a product's original configuration: assets, colour, harmony, model, options, saddlery,
 * version and identifiers. Every field is nullable and defaults to null, so any part may be
 * absent.
 */
package unnamed

data class OriginalDataDomain(
    val assets: List<Asset>? = null,
    val colorMarketing: ColorMarketingDomain? = null,
    val harmony: HarmonyDomain? = null,
    val model: ModelDomain? = null,
    val options: List<OptionDomain2>? = null,
    val productId: String? = null,
    val productType: String? = null,
    val saddlery: SaddleryDomain? = null,
    val version: VersionDomain? = null,
    val engineEnergyType: String? = null
)
