/*
 * Holds a communication consent record as three nullable, mutable properties with a generated
 * Moshi adapter and Java serialization support.
 */
package com.pelderio.personrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class GCommunication(
    @Json(name = "communicationAgreement")
    var communicationAgreement: Boolean?,
    @Json(name = "communicationType")
    var communicationType: String?,
    @Json(name = "modificationDate")
    var modificationDate: String?
) : Serializable {

    companion object {
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 14959409098941124L
    }
}
