package unnamed

import com.pelderio.zepass.data.models.SubscriptionRequestSchema

/** The body of a subscription request (SubscriptionNetworkService.subscribe). */
fun SubscriptionRequest.toBodySchema(): SubscriptionRequestSchema =
    SubscriptionRequestSchema(
        ratePlanId = ratePlanId,
        ratePlanLabel = ratePlanLabel,
        withdrawalPeriodRenunciation = withdrawalPeriodRenunciation,
        evcPassToOrder = evcPassToOrder,
        evcPass = evcPass,
        cardId = cardId,
        firstName = firstName,
        lastName = lastName,
        currency = currency,
        lang = lang,
        serviceProviderIds = serviceProviderIds,
        billingAddress1 = billingAddress1,
        billingZip = billingZip,
        billingCity = billingCity,
        residenceCountryCode = residenceCountryCode,
        fiscalId = fiscalId,
        stateProvince = stateProvince,
        phone = phone,
        address1 = address1,
        zip = zip,
        city = city,
        country = country,
    )
