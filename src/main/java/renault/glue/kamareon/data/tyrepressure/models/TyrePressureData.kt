/*
 * Moshi model of one tyre-pressure resource: an optional type, a non-null id with a default, and
 * nested attributes.
 */
package renault.glue.kamareon.data.tyrepressure.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TyrePressureData(
    val type: String? = null,
    val id: String = "",
    val attributes: TyrePressureAttributes? = null
)
