package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel

/**
 * Watches the person's payment cards: a card that expires within the remote expiration buffer
 * (mobilize_creditcards_expiration_buffer, in days) raises the warning.
 */
class CreditCardHelper(private val remoteConfig: RemoteConfig) {

    private val warning = MutableLiveData(false)

    val paymentCardWarning: LiveData<Boolean>
        get() = warning

    /** No cards (a null list) raise no warning. */
    fun checkIfPaymentCardHaveWarning(cards: List<PaymentCardUiModel>?) {
        val buffer = remoteConfig.getLong("mobilize_creditcards_expiration_buffer")
        warning.postValue(cards.orEmpty().any { !DateUtils4.isPeriodUntilNowMoreThanXDAys(it.expiryDate, buffer) })
    }
}
