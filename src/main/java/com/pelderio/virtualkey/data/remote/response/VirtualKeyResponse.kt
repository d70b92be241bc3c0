package com.pelderio.virtualkey.data.remote.response

import androidx.annotation.Keep
import com.pelderio.virtualkey.data.remote.model.VirtualKeySchema
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Both lists are required on read, though either may be empty, and both hold VirtualKeySchema
 * elements.
 */
@Keep
@JsonModel(generateAdapter = true)
data class VirtualKeyResponse(
    @JsonName(name = "myVirtualKeys")
    val myVirtualKeys: List<VirtualKeySchema>,
    @JsonName(name = "otherVirtualKeys")
    val otherVirtualKeys: List<VirtualKeySchema>
)
