/*
 * Maps a notification item's nullable isPhaseOne flag to one of three display types, then picks
 * the label and drawable for that type: false gives the item's own label, true the fixed ZOE text,
 * and null a wording entry.
 */
package com.accenture.bradeza.features.notifsettings.model

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.kamereonui.features.notificationotp.model.NotifItemUiModel

enum class NotificationTypeUIModel(val value: Boolean?, val resId: Int) {
    ISOTP(false, R.drawable.ic_alarm),
    ISPHASEONE(true, R.drawable.ic_notifsettings_ze),
    UNKNOWN(null, R.drawable.ic_bag);

    companion object {
        const val ZOE = "ZOE"

        /**
         * The three constants cover false, true and null, so first always finds a match.
         */
        fun fromBoolean(booleanValue: Boolean?) = values().first { it.value == booleanValue }


        fun getLabel(item: NotifItemUiModel, wordingMap: Map<String, String>): String {

            val type = fromBoolean(item.isPhaseOne)
            return when (type) {
                ISOTP -> item.label.orEmpty()
                ISPHASEONE -> ZOE
                UNKNOWN -> wordingMap.getOrKey("alerts_optin_title")
            }
        }

        fun getIcon(item: NotifItemUiModel) = fromBoolean(item.isPhaseOne).resId
    }
}
