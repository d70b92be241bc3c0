package unnamed

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Result2

/**
 * The user's payment cards and the payment services built on them (PaymentCardRepository): the
 * stored cards, the card registration page, Plug & Charge payment methods and the charge pass
 * information the card screens need.
 */
interface PaymentCardRepositoryContract {
    suspend fun getAssociatedCreditCardLabel(idTAS: String): String?

    fun getValidPaymentCards(): LiveData<List<PaymentCard>>

    suspend fun isZEPassLinkedCreditCardExpired(idTAS: String): Boolean

    suspend fun subscribeToPnc(subscription: PncSubscription): Result2<kotlin.Unit>

    suspend fun getZePassInfo(idTasList: List<String>): Result2<ZePassInfoDomain>

    suspend fun getAddCardWebViewUrl(): Result2<OrderUrls>

    suspend fun editPaymentMethod(editPaymentMethodRequest: EditPaymentMethodRequest): Result2<kotlin.Unit>

    suspend fun renamePaymentCard(id: String, paymentCardUpdatedLabel: String): Result2<kotlin.Unit>
}
