package com.pelderio.personrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments. Each
 * Json name equals its property name.
 */
@Keep
data class Data(
    @Json(name = "originApplicationName") var originApplicationName: String? = null,
    @Json(name = "originUserId") var originUserId: String? = null,
    @Json(name = "lastLoginDate") var lastLoginDate: String? = null,
    @Json(name = "termsConditionAcceptanceDate")
    var termsConditionAcceptanceDate: String? = null,
    @Json(name = "createdDate") var createdDate: String? = null,
    @Json(name = "lastModifiedDate") var lastModifiedDate: String? = null,
    @Json(name = "functionalCreationDate") var functionalCreationDate: String? = null,
    @Json(name = "functionalModificationDate") var functionalModificationDate: String? = null) : Serializable
