/*
 * Maps a subscription payment method to the request body schema, carrying over the subscription
 * and card ids.
 */
package unnamed

import com.pelderio.zepass.data.models.UpdateSubscriptionPaymentMethodSchema

fun SubscriptionPaymentMethod.toBodySchema(): UpdateSubscriptionPaymentMethodSchema =
    UpdateSubscriptionPaymentMethodSchema(
        subscriptionId,
        cardId
    )
