/*
 * Holds one optional email value that defaults to null when not given.
 */
package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep

@Keep
data class AccountDataPlanSchema(
    val email: String? = null
)
