/*
 * Holds an optional list of notification setting items, which is null when the JSON omits it.
 */
package renault.glue.kamareon.data.models.notifsettings

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ZeNotifSettings(
    val settings: List<ZeNotifSettingsItem>? = null
)
