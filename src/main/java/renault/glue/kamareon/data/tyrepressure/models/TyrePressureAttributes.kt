/*
 * Moshi model holding four pressure integers and four status integers. Each one is nullable and
 * stays null when its key is missing from the JSON.
 */
package renault.glue.kamareon.data.tyrepressure.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TyrePressureAttributes(
    val flPressure: Int? = null,
    val frPressure: Int? = null,
    val rlPressure: Int? = null,
    val rrPressure: Int? = null,
    val flStatus: Int? = null,
    val frStatus: Int? = null,
    val rlStatus: Int? = null,
    val rrStatus: Int? = null
)
