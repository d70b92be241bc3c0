/*
 * One service operation entry, which holds only a nullable display value key.
 */
package com.bradeza.bookservice.domain.model

import androidx.annotation.Keep

@Keep
data class OperationData(
    val displayValueKey: String? = null
)
