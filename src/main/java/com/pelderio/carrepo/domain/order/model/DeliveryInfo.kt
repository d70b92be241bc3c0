/*
 * Holds an order's estimated delivery window and its status history, which pairs each status with
 * an optional date; statuses are resolved from their wire strings.
 */
package com.pelderio.carrepo.domain.order.model

import java.util.Date

data class DeliveryInfo(
    val minEstimatedDate: Date?,
    val maxEstimatedDate: Date?,
    val trackingHistory: List<Pair<DeliveryStatusEnum, Date?>>
) {

    enum class DeliveryStatusEnum(val value: String, val order: Int) {
        CUSTOMER_HANDOVER("CUSTOMER_HANDOVER", 5),
        READY_FOR_PICKUP("READY_FOR_PICKUP", 4),
        PDC_OUT("PDC_OUT", 3),
        SHIPMENT("SHIPMENT", 2),
        MANUFACTURING("MANUFACTURING", 1),
        /**
         * ORDERED is matched by the string FLEXIBILITY_END rather than its own name, and its order
         * of 0 ranks it first.
         */
        ORDERED("FLEXIBILITY_END", 0);

        companion object {
            private val map = values().associateBy(DeliveryStatusEnum::value)

            /**
             * Returns null for any string outside the values, for example "ORDERED".
             */
            fun get(value: String): DeliveryStatusEnum? {
                return map[value]
            }
        }
    }
}
