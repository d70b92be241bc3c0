package unnamed

import com.pelderio.myrui.StatusCardEnum

/**
 * Whether a payment card's expiry date (as the server gives it) is already past.
 */
object CardExpiryChecker {
    fun hasCardExpired(expiryDate: String?): Boolean =
        StatusCardEnum.getCardStatus(expiryDate = expiryDate) == StatusCardEnum.EXPIRATED
}

fun String?.hasCardExpired(): Boolean = CardExpiryChecker.hasCardExpired(this)
