/*
 * Wraps an optional list of alert categories, each carrying its own optional list of channel
 * names.
 */
package renault.glue.kamareon.domain.otpnotif.model

import androidx.annotation.Keep

@Keep
data class AttributeNotification(
    val categories: List<Category>? = null
)
