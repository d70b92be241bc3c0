/*
 * Carries one optional status string from a command reply; missing means null.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommandResponse(val status: String? = null)
