/*
 * A mutable phone record of five nullable Strings, each defaulting to null and bound to the
 * same-named JSON key, serializable with a fixed serialVersionUID.
 */
package com.pelderio.personrepo.models

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GPhone(

        @field:Json(name = "phoneValue")
        var phoneValue: String? = null,

        @field:Json(name = "phoneType")
        var phoneType: String? = null,

        @field:Json(name = "areaCode")
        var areaCode: String? = null,

        @field:Json(name = "creationDate")
        var creationDate: String? = null,

        @field:Json(name = "modificationDate")
        var modificationDate: String? = null) : Serializable {

    companion object {
        private const val serialVersionUID = 464618112463633644L

        const val PHONETYPE_LANDLINE = "LAND"
        const val PHONETYPE_MOBILE = "MOBILE"
    }

    /**
     * Sets phoneType to PHONETYPE_LANDLINE on this object itself, then returns a new list holding
     * that same instance.
     */
    fun toPatchString() : MutableList<GPhone>{
        this.phoneType = PHONETYPE_LANDLINE
        return mutableListOf(this)
    }
}
