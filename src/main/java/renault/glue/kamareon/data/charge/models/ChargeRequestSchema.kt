/*
 * Request body that carries an optional Data payload under the JSON key data, null when absent.
 */
package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargeRequestSchema(
    @Json(name = "data")
    val data: Data? = null,
)
