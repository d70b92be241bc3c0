package com.pelderio.personrepo.sharedmodels.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Поля тела запроса активации аккаунта
 *
 */

@xh6(generateAdapter = true)
@Keep
public data class ActivateAccountBody(
    public val country: String
)
