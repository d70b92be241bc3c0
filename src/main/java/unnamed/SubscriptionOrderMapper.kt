/*
 * Maps a V2G subscription order schema to the domain SubscriptionOrder, taking contractId from the
 * schema's personId.
 */
package unnamed

import com.pelderio.ev.data.v2g.model.V2GSubscriptionOrderSchema

class SubscriptionOrderMapper {

    fun toDomain(ordersSchema: V2GSubscriptionOrderSchema): SubscriptionOrder {
        return SubscriptionOrder(
            contractId = ordersSchema.personId,
            orderId = ordersSchema.orderId
        )
    }

}
