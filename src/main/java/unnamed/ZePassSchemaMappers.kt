/*
 * Converts the charge pass network schemas into domain models through extension functions, one per
 * schema; the info mapper calls the private ones for its lists and sections. The order, price,
 * terms and user info mappers copy their fields one for one. Payment cards and provider statuses
 * turn a null text into an empty one. Gift cards convert their dates through DateFormatter and
 * take the currency from the price section.
 */
package unnamed

import com.pelderio.zepass.data.models.CardSchema
import com.pelderio.zepass.data.models.GiftCardSchema
import com.pelderio.zepass.data.models.GiftSchema
import com.pelderio.zepass.data.models.StatusSchema
import com.pelderio.zepass.data.models.TermsAndConditionsDetailsSchema
import com.pelderio.zepass.data.models.UserInfoSchema
import com.pelderio.zepass.data.models.ZePassInfoSchema
import com.pelderio.zepass.data.models.ZePassOrderSchema
import com.pelderio.zepass.data.models.ZePriceSchema

/*
 * The charge pass answers of ZePassNetworkService as domain models (ZePassRepositoryImpl). A
 * missing section stays null. Gift amounts come in cents and are kept in currency units.
 */

fun ZePassInfoSchema.toZePassInfoDomain(): ZePassInfo =
    ZePassInfo(
        cards = cards?.map { it.toPaymentCard() },
        statuses = statuses?.map { it.toServiceProviderStatus() },
        termsAndConditionsDetails = termsAndConditionsDetails?.map { it.toTermsDomain() },
        zePrice = zePrice?.toDomain(),
        privacyPolicies = privacyPolicies?.let { PrivacyPolicies(it.plugsurfing, it.rci) },
        user = user?.toUserInfo(),
        giftCards = giftCards?.map { it.toGiftCardDomain(zePrice?.currency) }
    )

/**
 * A field-for-field copy: no value is converted or defaulted.
 */
fun ZePassOrderSchema.toZePassOrderDomain(): ZePassOrder =
    ZePassOrder(
        p97TxnId = p97TxnId,
        serviceType = serviceType,
        provider = provider,
        createdOn = createdOn,
        currencyCode = currencyCode,
        paymentType = paymentType,
        subTotal = subTotal,
        managementFee = managementFee,
        convenienceFee = convenienceFee,
        total = total,
        showConvenienceFee = showConvenienceFee,
        showManagementFee = showManagementFee,
        rfidCardStatus = rfidCardStatus,
        requestedDate = requestedDate,
        cloudTotal = cloudTotal
    )

/**
 * The arguments are positional, so their order must match the parameters of ZePrice's constructor.
 */
fun ZePriceSchema.toDomain(): ZePrice = ZePrice(priceHT, priceTTC, currency, countryCode)

/**
 * The currency defaults to null. toZePassInfoDomain passes the price section's currency, which is
 * null when that section is missing, and the gifts then carry no currency.
 */
fun GiftCardSchema.toGiftCardDomain(currency: String? = null): GiftCard =
    GiftCard(
        id = id,
        code = code,
        campaign = campaign,
        campaignId = campaignId,
        category = category,
        type = type,
        startDate = DateFormatter.toEpochMilliseconds(startDate),
        createdAt = DateFormatter.toEpochMilliseconds(createdAt),
        expirationDate = DateFormatter.toEpochMilliseconds(expirationDate),
        gift = gift?.toGiftDomain(currency),
        active = active,
        metadata = metadata?.let { MetaDataCard(it.appName) }
    )

/**
 * The amount and the balance are each divided by 100, so 2500 becomes 25; a null one stays null,
 * and effect passes through unchanged.
 */
private fun GiftSchema.toGiftDomain(currency: String?) =
    GiftDomain(amount = amount?.div(100), effect = effect, balance = balance?.div(100), currency = currency)

/**
 * A missing text becomes empty, so each of these five card fields is non-null even when the schema
 * omits it.
 */
private fun CardSchema.toPaymentCard() =
    PaymentCard(
        cardId = cardId.orEmpty(),
        brand = brand.orEmpty(),
        expiryDate = expiryDate.orEmpty(),
        label = label.orEmpty(),
        lastModifiedDate = lastModifiedDate.orEmpty()
    )

/**
 * Same rule as for the cards: each of the four texts defaults to empty.
 */
private fun StatusSchema.toServiceProviderStatus() =
    ServiceProviderStatus(
        acceptanceStatus = acceptanceStatus.orEmpty(),
        serviceProviderId = serviceProviderId.orEmpty(),
        serviceProviderName = serviceProviderName.orEmpty(),
        serviceType = serviceType.orEmpty()
    )

/**
 * A positional copy of seven fields, in the order of the constructor's parameters.
 */
private fun TermsAndConditionsDetailsSchema.toTermsDomain() =
    TermsAndConditionsDetails(hostingType, url, version, dateTime, serviceProviderId, serviceProviderName, serviceType)

/**
 * A named copy of the identity and billing fields; no value is defaulted.
 */
private fun UserInfoSchema.toUserInfo() =
    UserInfo(
        firstName = firstName,
        lastName = lastName,
        billingAddress1 = billingAddress1,
        billingZip = billingZip,
        billingCity = billingCity,
        phone = phone,
        residenceCountryCode = residenceCountryCode,
        fiscalId = fiscalId,
        stateProvince = stateProvince
    )
