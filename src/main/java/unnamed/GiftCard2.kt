/*
 * Holds a gift card's fields, all nullable and defaulting to null except active, which defaults to
 * false.
 */
package unnamed

data class GiftCard2(
    val id: String? = null,
    val code: String? = null,
    val campaign: String? = null,
    val campaignId: String? = null,
    val category: String? = null,
    val type: String? = null,
    val startDate: Long? = null,
    val createdAt: Long? = null,
    val expirationDate: Long? = null,
    val gift: GiftCardBalance? = null,
    val active: Boolean? = false,
    val terms: List<TermsAndConditionsDetailsDomain>? = null,
    val metadata: MetaDataCard? = null,
    val associations: List<String>? = null
) {
    /**
     * The text prints the name GiftCard rather than GiftCard2 and lists every field in declaration
     * order.
     */
    override fun toString(): String =
        "GiftCard(id=$id, code=$code, campaign=$campaign, campaignId=$campaignId, category=$category, " +
            "type=$type, startDate=$startDate, createdAt=$createdAt, expirationDate=$expirationDate, " +
            "gift=$gift, active=$active, terms=$terms, metadata=$metadata, associations=$associations)"
}
