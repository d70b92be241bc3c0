package com.pelderio.personrepo.models

import androidx.annotation.Keep

@Keep
data class Agreement(
    val agreementType: String,
    val agreementValue: Boolean,
    val agreementSource: String?
)
