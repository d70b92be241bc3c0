/*
 * Pairs two required lists of VirtualKeySchema under the keys myVirtualKeys and otherVirtualKeys;
 * a missing or null list is rejected when read.
 */
package com.pelderio.virtualkey.data.remote.response

import androidx.annotation.Keep
import com.pelderio.virtualkey.data.remote.model.VirtualKeySchema
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class VirtualKeyResponse(
    @Json(name = "myVirtualKeys")
    val myVirtualKeys: List<VirtualKeySchema>,
    @Json(name = "otherVirtualKeys")
    val otherVirtualKeys: List<VirtualKeySchema>
)
