/*
 * Immutable value record in which every field is nullable, so a partly known card can be built
 * with named arguments alone.
 */
package unnamed

data class GiftCard(
    val id: String? = null,
    val code: String? = null,
    val campaign: String? = null,
    val campaignId: String? = null,
    val category: String? = null,
    val type: String? = null,
    val startDate: Long? = null,
    val createdAt: Long? = null,
    val expirationDate: Long? = null,
    val gift: GiftDomain? = null,
    val active: Boolean? = false,
    val terms: List<TermsAndConditionsDetails>? = null,
    val metadata: MetaDataCard? = null,
    val associations: List<String>? = null
)
