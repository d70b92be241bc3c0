package com.pelderio.personrepo.sharedmodels.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Поля тела запроса активации аккаунта
 *
 */

@JsonClass(generateAdapter = true)
@Keep
public data class ActivateAccountBody(
    public val country: String
)
