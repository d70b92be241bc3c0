/*
 * Describes an error's numeric category id and its type, both optional with null defaults.
 */
package renault.glue.kamareon.data.models.srp

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ErrorCategory(
    val categoryId: Int? = null,
    val categoryType: String? = null,
)
