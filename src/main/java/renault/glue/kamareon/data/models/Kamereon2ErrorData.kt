/*
 * One error entry with optional status, code and detail strings, none having defaults.
 */
package renault.glue.kamareon.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Kamereon2ErrorData(
    val status: String?,
    val code: String?,
    val detail: String?
)
