/*
 * A charge history record in which type and vin default to empty strings when the JSON omits them,
 * and charge is required.
 */
package renault.glue.kamareon.domain.charge.history.models

import androidx.annotation.Keep
import unnamed.ChargeDomain
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChargeHistoryDomain(
    val type: String = "",
    val vin: String = "",
    val charge: ChargeDomain

)
