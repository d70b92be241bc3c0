/*
 * Copies each of the seven billing address fields, unchanged, into a
 * SubscriptionBillingAddressSchema.
 */
package unnamed

import com.pelderio.zepass.data.models.SubscriptionBillingAddressSchema

fun SubscriptionBillingAddress.toBodySchema(): SubscriptionBillingAddressSchema =
    SubscriptionBillingAddressSchema(
        subscriptionId = subscriptionId,
        billingAddress1 = billingAddress1,
        billingZip = billingZip,
        billingCity = billingCity,
        residenceCountryCode = residenceCountryCode,
        fiscalId = fiscalId,
        stateProvince = stateProvince
    )
