package com.pelderio.personrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments. Each
 * qh6 name equals its property name.
 */
@Keep
data class Data(
    @qh6(name = "originApplicationName") var originApplicationName: String? = null,
    @qh6(name = "originUserId") var originUserId: String? = null,
    @qh6(name = "lastLoginDate") var lastLoginDate: String? = null,
    @qh6(name = "termsConditionAcceptanceDate")
    var termsConditionAcceptanceDate: String? = null,
    @qh6(name = "createdDate") var createdDate: String? = null,
    @qh6(name = "lastModifiedDate") var lastModifiedDate: String? = null,
    @qh6(name = "functionalCreationDate") var functionalCreationDate: String? = null,
    @qh6(name = "functionalModificationDate") var functionalModificationDate: String? = null)
