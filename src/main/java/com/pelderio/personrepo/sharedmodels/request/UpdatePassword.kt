package com.pelderio.personrepo.sharedmodels.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Поля тела запроса смены пароля
 *
 */

@JsonClass(generateAdapter = true)
@Keep
public data class UpdatePassword(
    val password: String,
    val newPassword: String,
    val brand: String,
    val country: String
)
