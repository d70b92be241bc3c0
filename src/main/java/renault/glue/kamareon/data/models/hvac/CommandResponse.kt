/*
 * Holds the status string of a command reply; null when absent.
 */
package renault.glue.kamareon.data.models.hvac

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommandResponse(val status: String? = null)
