package unnamed

import android.app.Application
import android.graphics.BitmapFactory
import com.accenture.bradeza.notifications.ChannelNotificationEnum
import com.accenture.bradeza.notifications.DispatcherEnum
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.StatusCardEnum
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import java.util.Calendar

class PaymentCardStatusNotifier(
    val app: Application,
    val notifHelper: NotificationHelper,
    val wording: Map<String, String>,
    val prefs: PreferencesManager,
) {

    /**
     * Posts one notification per card that is soon expired or expired. A null or empty list posts
     * nothing.
     */
    fun checkIfPaymentCardHaveWarning(cards: List<PaymentCardUiModel>?) {
        if (!cards.isNullOrEmpty()) {
            cards.forEachIndexed { i, c ->
                val status = StatusCardEnum.getCardStatus(expiryDate = c.expiryDate)
                val msg = when (status) {
                    StatusCardEnum.SOON_EXPIRATED -> wording.getOrKey("credit_card_soon_expired_warning_banner") to R.mipmap.icon_credit_card_soon_expired
                    StatusCardEnum.EXPIRATED -> wording.getOrKey("credit_card_expired_warning_banner") to R.mipmap.icon_credit_card_expired
                    else -> null
                }

                // Cards with any other status get no notification.
                msg?.let { (msg, icon) ->
                    sendNotification(i, icon, msg)
                }
            }
        }
    }

    // pour chaque carte, on regarde les dates d'expiration pour voir si une carte est déjà expriée ou presque expirée
    // on garde que la notif de la carte qui a la date d'expiration qui se rapproche/est déjà expirée
    fun retrieveCardStatusWithMaxPriority(dateNow: Calendar = DateFormatter.retrieveDateNow(), cards: List<PaymentCardUiModel>?): Int {
        if (!cards.isNullOrEmpty()) {
            val cardBadges = mutableListOf<Int>()
            for (i in cards.indices) {
                // Passing dateNow lets every card be judged against the same fixed date.
                val status = StatusCardEnum.getCardStatus(dateNow, cards[i].expiryDate)
                cardBadges.add(status.code)
            }

            // on garde la carte ayant la date d'expiration qui se rapproche/est déjà expirée, cad le badge le plus haut dans les valeurs de l'enum
            cardBadges.sort()

            // The list is non-empty here, so last() cannot throw.
            return cardBadges.last()
        }

        // A null or empty list reports UNKNOWN.
        return StatusCardEnum.UNKNOWN.code
    }

    private fun sendNotification(i: Int, icon: Int, msg: String) {
        val cne = ChannelNotificationEnum.PAYMENT_METHOD
        // The id is the channel notifId with the card index appended as text. For example, notifId
        // 12 and index 3 give 123, so each card gets its own notification. The joined digits must
        // fit in an Int, or toInt() throws.
        notifHelper.sendNotification(
            app,
            PushNotification(
                notifId = "${cne.notifId}$i".toInt(),
                channelId = cne.channelId,
                icNotif = R.mipmap.ic_notif_small,
                icRight = BitmapFactory.decodeResource(app.resources, icon),
                data = mapOf(
                    "title" to wording.getOrKey("credit_card_expiration_title_notification"),
                    "msg" to msg,
                    "redirection" to DispatcherEnum.CREDIT_CARD_MANAGEMENT.key,
                )
            )
        )
    }
}
