/*
 * Pairs a list of energy types with the operations offered for cars of those types.
 */
package com.bradeza.bookservice.domain.model

import androidx.annotation.Keep

@Keep
data class OperationsChoice(
    val energyType: List<String>? = null,
    val operationsChoice: List<OperationData>? = null
)
