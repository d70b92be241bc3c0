/*
 * Optional metadata on a gift card, holding only an app name.
 */
package com.pelderio.zepass.data.models

import androidx.annotation.Keep

@Keep
data class MetaDataCardSchema (
    val appName: String ? = null
)
