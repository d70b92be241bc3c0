/*
 * Immutable value holder for a station visit: its place, start, duration, energy consumed, payment
 * outcome, total with currency, and payment methods. Every field is nullable and defaults to null,
 * so partial data can fill it.
 */
package unnamed

import java.util.Date

data class BasicDetails(
    val city: String? = null,
    val stationName: String? = null,
    val fullStartDate: Date? = null,
    val startDate: String? = null,
    val paymentResponseMessage: PaymentResponseMessage? = null,
    val chargeDuration: String? = null,
    val country: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val street: String? = null,
    val energyConsumed: Double? = null,
    val paymentType: String? = null,
    val startTime: String? = null,
    val total: Double? = null,
    val currencyCode: String? = null,
    val listOfPaymentMethods: List<PaymentMethodDetail>? = null,
)
