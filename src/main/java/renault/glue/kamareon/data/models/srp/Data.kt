/*
 * Holds one resource entry with an id, a type and its attributes, all nullable and defaulting to
 * null.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Data(
    val attributes: RemoteServiceAttributes? = null,
    val id: String? = null,
    val type: String? = null,
)
