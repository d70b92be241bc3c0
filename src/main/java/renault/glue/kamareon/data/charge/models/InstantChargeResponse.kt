/*
 * Carries the action string of an instant charge reply, which is empty when absent.
 */
package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class InstantChargeResponse (
    @Json(name = "action")
    val action: String = ""
)
