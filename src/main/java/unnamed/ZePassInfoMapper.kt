/*
 * Turns a ZePassInfoSchema into a ZePassInfoDomain. Cards and terms go through the injected
 * mappers, and statuses go through their own mapToDomain. Gift cards are converted here, each
 * taking its gift currency from the schema's zePrice. Only those with a positive balance whose
 * expiration lies after the current time are kept.
 */
package unnamed

import com.pelderio.paymentcard.data.datasource.network.schema.GiftCardSchema
import com.pelderio.paymentcard.data.mapper.PaymentCardNetworkMapper
import com.pelderio.paymentcard.data.datasource.network.schema.GiftSchema
import com.pelderio.paymentcard.data.datasource.network.schema.MetaDataCardSchema
import com.pelderio.paymentcard.data.datasource.network.schema.ZePassInfoSchema

class ZePassInfoMapper(
    private val paymentCardNetworkMapper: PaymentCardNetworkMapper,
    private val termsAndConditionsDetailsMapper: TermsAndConditionsDetailsMapper
) {

    fun toDomain(
        zePassInfoSchema: ZePassInfoSchema
    ): ZePassInfoDomain {
        // Missing cards, terms or statuses stay null, while giftCards is never null because a
        // missing list becomes empty before filtering.
        return ZePassInfoDomain(
            cards = zePassInfoSchema.cards?.let {
                paymentCardNetworkMapper.toDomain(cards = it)
            },
            termsAndConditionsDetails = zePassInfoSchema.termsAndConditionsDetails?.map { schema ->
                termsAndConditionsDetailsMapper.toDomain(schema)
            },
            statuses = zePassInfoSchema.statuses?.map { statusSchema -> statusSchema.mapToDomain() },
            giftCards = filterEligibleGiftCardsForCodeAssociation(
                giftCards = zePassInfoSchema.giftCards?.map { schema ->
                    schema.toGiftCardDomain(zePassInfoSchema.zePrice?.currency)
                }.orEmpty()
            )
        )
    }

    /**
     * The receiver may be null; then every field copied from it is null, and each date gets
     * whatever DateFormatter returns for null.
     */
    private fun GiftCardSchema?.toGiftCardDomain(giftCurrency: String? = null) =
        GiftCard(
            id = this?.id,
            code = this?.code,
            campaign = this?.campaign,
            campaignId = this?.campaignId,
            category = this?.category,
            type = this?.type,
            startDate = DateFormatter.toEpochMilliseconds(this?.startDate),
            createdAt = DateFormatter.toEpochMilliseconds(this?.createdAt),
            expirationDate = DateFormatter.toEpochMilliseconds(this?.expirationDate),
            gift = this?.gift?.toGiftDomain(giftCurrency),
            active = this?.active,
            metadata = this?.metadata?.toMetaDataCardDomain()
        )

    /**
     * amount and balance are divided by 100, so 2500 becomes 25; currency is passed in from the
     * caller and is not read from the gift itself.
     */
    private fun GiftSchema?.toGiftDomain(currency: String?) =
        GiftDomain(
            amount = this?.amount?.div(100),
            effect = this?.effect,
            balance = this?.balance?.div(100),
            currency = currency
        )

    private fun MetaDataCardSchema?.toMetaDataCardDomain() = MetaDataCard(appName = this?.appName)

    private fun filterEligibleGiftCardsForCodeAssociation(
        giftCards: List<GiftCard>?
    ): List<GiftCard> {
        // A missing gift or balance counts as 0.0, so that card is dropped; a zero balance is
        // dropped as well, because the test is strictly greater than zero.
        return giftCards?.filter { giftCard ->
            (giftCard.gift?.balance ?: 0.0) > 0.0
                    && isNotExpired(giftCard.expirationDate.safe())
        }.orEmpty()
    }

    /**
     * The comparison is strict and uses the current clock, so a card expiring at this exact
     * millisecond counts as expired, and the result depends on when the mapping runs.
     */
    private fun isNotExpired(expirationDate: Long) =
        System.currentTimeMillis() < expirationDate
}
