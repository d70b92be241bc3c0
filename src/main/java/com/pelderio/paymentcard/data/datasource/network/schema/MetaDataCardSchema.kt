package com.pelderio.paymentcard.data.datasource.network.schema

import androidx.annotation.Keep

/**
 * Metadata card network schema.
 *
 * @property appName the application name
 */
@Keep
data class MetaDataCardSchema(
    val appName: String? = null
)
