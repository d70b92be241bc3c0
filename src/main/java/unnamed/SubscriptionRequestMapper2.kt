/*
 * Maps the subscription form's UI model to the domain SubscriptionRequest by copying each field by
 * name, with no validation or transformation.
 */
package unnamed

import com.pelderio.zepass.ui.models.SubscriptionRequestUiModel

/**
 * A field added to SubscriptionRequest is not filled here until a matching line is added. Values
 * such as fiscalId, phone and both address groups pass through as they are.
 */
fun SubscriptionRequestUiModel.toDomain(): SubscriptionRequest =
        SubscriptionRequest(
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
                country = country
        )
