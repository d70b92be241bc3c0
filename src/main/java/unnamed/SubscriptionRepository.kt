/*
 * Declares the subscription operations: reading the subscription as a flow or as a one-shot
 * Result2, listing invoices, emailing an invoice, subscribing, deleting, and updating the billing
 * address or the payment method.
 */
package unnamed

import com.pelderio.core.facade.Result2
import kotlinx.coroutines.flow.Flow
import kotlin.Result
import kotlin.Unit as UnitResult

interface SubscriptionRepository {
    fun getSubscriptionFlow(): Flow<Result<SubscriptionResponse?>>

    suspend fun getSubscription(): Result2<SubscriptionResponse?>

    suspend fun getSubscriptionInvoices(): List<InvoiceItem>

    suspend fun sendInvoiceByEmail(subscriptionId: String): ApiResponse<UnitResult>

    /**
     * UnitResult is an import alias for kotlin.Unit, so these calls return no value.
     */
    suspend fun subscribe(request: SubscriptionRequest): UnitResult

    suspend fun deleteSubscription(subscriptionId: String): ScreenResult

    suspend fun updateSubscriptionBillingAddress(
        billingAddress: SubscriptionBillingAddress
    ): UnitResult

    suspend fun updateSubscriptionPaymentMethod(
        paymentMethodData: SubscriptionPaymentMethod
    ): UnitResult
}
