package com.pelderio.virtualkey.data.remote.response

import androidx.annotation.Keep
import com.pelderio.virtualkey.data.remote.model.VirtualKeyRoleSchema
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * myRoles holds plain strings while otherRoles holds VirtualKeyRoleSchema objects, so each needs
 * its own adapter.
 */
@Keep
@JsonModel(generateAdapter = true)
data class VirtualKeyRoleResponse(
    @JsonName(name = "myRoles")
    val myRoles: List<String>,
    @JsonName(name = "otherRoles")
    val otherRoles: List<VirtualKeyRoleSchema>
)
