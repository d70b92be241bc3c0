/*
 * Top-level shape of the remote config: a nullable list of operation choices.
 */
package com.bradeza.bookservice.domain.model

import androidx.annotation.Keep

@Keep
data class Operations(
    val operations: List<OperationsChoice>? = null
)
