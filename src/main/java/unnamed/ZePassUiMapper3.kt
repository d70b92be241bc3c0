/*
 * Converts pass domain data into UI models for the pass screen. toZePassInfoUiModel is the entry
 * point, and it hands each section to a smaller to...UiModel method. Nullable inputs mostly pass
 * through as nulls, field by field, but the payment card and gift card lists come out empty rather
 * than null. Payment cards that CardExpiryChecker reports as expired are dropped. Each gift card
 * gets a derived status. A price of exactly zero is shown as the free wording instead of a
 * formatted amount.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.core.utils.PriceFormatter
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.zepass.ui.models.GiftCardStatus
import com.pelderio.zepass.ui.models.GiftCardUiModel
import com.pelderio.zepass.ui.models.GiftUiModel
import com.pelderio.zepass.ui.models.MetaDataCardUiModel
import com.pelderio.zepass.ui.models.PrivacyPolicyUiModel
import com.pelderio.zepass.ui.models.StatusUiModel
import com.pelderio.zepass.ui.models.TermsAndConditionsUiModel
import com.pelderio.zepass.ui.models.UserInfoUiModel
import com.pelderio.zepass.ui.models.ZePassInfoUiModel
import com.pelderio.zepass.ui.models.ZePriceUiModel

class ZePassInfoUiMapper(
    private val priceFormatter: PriceFormatter
) {
    private fun getZePriceDetails(zePrice: ZePrice?, wording: Map<String, String>): String? {
        // Only an exact 0.0f price uses the free label. A null price or a null priceTTC goes to
        // the formatter as null arguments. For example, 12.5f in EUR is passed to the formatter as
        // the double 12.5.
        return if (zePrice?.priceTTC == 0.0f) {
            wording.getOrKey(PAYMENT_METHOD_FREE_KEY)
        } else {
            priceFormatter.format(zePrice?.priceTTC?.toDouble(), zePrice?.currency)
        }
    }

    private fun toPrivacyPolicyUi(privacyPolicies: PrivacyPolicies?):
            PrivacyPolicyUiModel {
        return PrivacyPolicyUiModel(
            plugsurfingUrl = privacyPolicies?.plugsurfing,
            rciUrl = privacyPolicies?.rci
        )
    }

    /**
     * True only when a balance exists and is zero or below: a balance of 0 or -3 gives true. A
     * null card, gift or balance gives false.
     */
    fun isEmpty(giftCard: GiftCard?): Boolean {
        val balance = giftCard?.gift?.balance
        return balance != null && balance.toDouble() <= 0.0
    }

    fun isExpired(giftCard: GiftCard?): Boolean =
        DateUtils.isPast(giftCard?.expirationDate)

    fun isNew(giftCard: GiftCard?): Boolean =
        DateUtils.isToday(giftCard?.createdAt)

    /**
     * The checks run in priority order. An expired card shows EXPIRED even if its balance is zero,
     * and an empty card shows EMPTY even if it was created today. A card that matches none of the
     * checks is HIDDEN.
     */
    fun mapGiftCardStatus(giftCard: GiftCard?): GiftCardStatus {
        return when {
            isExpired(giftCard) -> GiftCardStatus.EXPIRED
            isEmpty(giftCard) -> GiftCardStatus.EMPTY
            isNew(giftCard) -> GiftCardStatus.NEW
            else -> GiftCardStatus.HIDDEN
        }
    }

    /**
     * A null list gives null. Expired cards are removed before mapping, so the result can be
     * shorter than the input.
     */
    fun toCardUiModel(paymentCards: List<PaymentCard>?): List<PaymentCardUiModel>? {
        return paymentCards
            ?.filter { !CardExpiryChecker.hasCardExpired(it.expiryDate) }
            ?.map { paymentCard: PaymentCard ->
                PaymentCardUiModel(
                    cardId = paymentCard.cardId,
                    brand = paymentCard.brand,
                    expiryDate = paymentCard.expiryDate,
                    label = paymentCard.label
                )
            }
    }

    /**
     * Every field accepts a null card. The three dates are turned into short representations by
     * DateUtils, and the status comes from mapGiftCardStatus.
     */
    fun toGiftCardUiModel(giftCard: GiftCard?) = GiftCardUiModel(
        id = giftCard?.id,
        code = giftCard?.code,
        campaign = giftCard?.campaign,
        campaignId = giftCard?.campaignId,
        category = giftCard?.category,
        type = giftCard?.type,
        startDate = DateUtils.toShortDateRepresentation(giftCard?.startDate),
        createdAt = DateUtils.toShortDateRepresentation(giftCard?.createdAt),
        expirationDate = DateUtils.toShortDateRepresentation(giftCard?.expirationDate),
        gift = toGiftUiModel(giftCard?.gift),
        active = giftCard?.active,
        metadata = toMetaDataCardUiModel(giftCard?.metadata),
        terms = toTermsUiModel(giftCard?.terms),
        status = mapGiftCardStatus(giftCard),
        associations = giftCard?.associations
    )

    /**
     * A null list gives null, which the entry point replaces with an empty list.
     */
    fun toGiftCardsUiModel(giftCard: List<GiftCard>?) =
        giftCard?.map { toGiftCardUiModel(it) }

    fun toGiftUiModel(gift: GiftDomain?) = GiftUiModel(
        amount = gift?.amount,
        effect = gift?.effect,
        balance = gift?.balance,
        currency = gift?.currency
    )

    fun toMetaDataCardUiModel(metadata: MetaDataCard?) = MetaDataCardUiModel(
        appName = metadata?.appName
    )

    /**
     * priceInfo is the only derived field. The HT price, TTC price, currency and country code are
     * copied unchanged.
     */
    fun toPriceUiModel(zePrice: ZePrice?, wording: Map<String, String>) =
        ZePriceUiModel(
            priceHT = zePrice?.priceHT,
            priceTTC = zePrice?.priceTTC,
            currency = zePrice?.currency,
            countryCode = zePrice?.countryCode,
            priceInfo = getZePriceDetails(zePrice, wording)
        )

    fun toStatusUiModel(statuses: List<ServiceProviderStatus>?) =
        statuses?.map { status ->
            StatusUiModel(
                serviceProviderId = status.serviceProviderId,
                serviceProviderName = status.serviceProviderName,
                acceptanceStatus = status.acceptanceStatus
            )
        }

    /**
     * As with statuses, a null terms list stays null and reaches the pass model unchanged.
     */
    fun toTermsUiModel(terms: List<TermsAndConditionsDetails>?) =
        terms?.map { termsAndConditions ->
            TermsAndConditionsUiModel(
                hostingType = termsAndConditions.hostingType,
                url = termsAndConditions.url,
                serviceProviderId = termsAndConditions.serviceProviderId,
            )
        }

    /**
     * The billing city and state province are copied into the city and stateProvinceCode fields.
     */
    fun toUserInfoUiModel(user: UserInfo?) =
        UserInfoUiModel(
            firstName = user?.firstName,
            lastName = user?.lastName,
            billingAddress1 = user?.billingAddress1,
            billingZip = user?.billingZip,
            city = user?.billingCity,
            phone = user?.phone,
            residenceCountryCode = user?.residenceCountryCode,
            fiscalId = user?.fiscalId,
            stateProvinceCode = user?.stateProvince
        )

    /**
     * passInfo must not be null. Cards and gift cards fall back to empty lists, while statuses and
     * terms may stay null.
     */
    fun toZePassInfoUiModel(passInfo: ZePassInfo, wording: Map<String, String>) =
        ZePassInfoUiModel(
            cards = toCardUiModel(passInfo.cards).orEmpty(),
            statuses = toStatusUiModel(passInfo.statuses),
            termsAndConditionsDetails = toTermsUiModel(passInfo.termsAndConditionsDetails),
            zePrice = toPriceUiModel(
                passInfo.zePrice,
                wording = wording
            ),
            privacyPolicies = toPrivacyPolicyUi(passInfo.privacyPolicies),
            user = toUserInfoUiModel(passInfo.user),
            giftCards = toGiftCardsUiModel(passInfo.giftCards).orEmpty()
        )

    companion object {
        // Wording key used when the TTC price is exactly zero.
        private const val PAYMENT_METHOD_FREE_KEY = "payment_method_free"
    }
}
