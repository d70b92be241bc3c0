package com.pelderio.help.data.models

import androidx.annotation.Keep
import unnamed.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RequestResponse(val id: Int? = null)
