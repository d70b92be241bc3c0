/*
 * Holds one email address entry as four nullable, mutable strings with a generated Moshi adapter
 * and Java serialization support.
 */
package com.pelderio.personrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class GEmail(
    @Json(name = "emailValue")
    var emailValue: String?,
    @Json(name = "emailType")
    var emailType: String?,
    @Json(name = "creationDate")
    var creationDate: String?,
    @Json(name = "modificationDate")
    var modificationDate: String?
) : Serializable {

    companion object {
        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 20909455550440994L
    }
}
