/*
 * One notification setting: a message key with nullable email, push and SMS flags, where only sms
 * can be reassigned after construction.
 */
package renault.glue.kamareon.data.models.notifsettings

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ZeNotifSettingsItem(
    val email: Boolean? = null,
    val messageKey: String? = null,
    val pushApp: Boolean? = null,
    var sms: Boolean? = null
)
