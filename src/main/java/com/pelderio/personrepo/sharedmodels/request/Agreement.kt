/*
 * One agreement answer: a type, its value string and an optional display text, read and written
 * under the same JSON key names, and Java-serializable.
 */
package com.pelderio.personrepo.sharedmodels.request

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json

@Keep
public data class Agreement(
    @Json(name = "type") public val type: String,
    @Json(name = "value") public val value: String,
    @Json(name = "displayValue") public val displayValue: String?
) : Serializable {
    public companion object {
        private const val serialVersionUID = 139750333295567054L

    }
}
