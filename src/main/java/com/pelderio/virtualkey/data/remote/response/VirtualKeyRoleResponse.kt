/*
 * Carries role data as two required lists: plain strings under myRoles and VirtualKeyRoleSchema
 * entries under otherRoles.
 */
package com.pelderio.virtualkey.data.remote.response

import androidx.annotation.Keep
import com.pelderio.virtualkey.data.remote.model.VirtualKeyRoleSchema
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class VirtualKeyRoleResponse(
    @Json(name = "myRoles")
    val myRoles: List<String>,
    @Json(name = "otherRoles")
    val otherRoles: List<VirtualKeyRoleSchema>
)
