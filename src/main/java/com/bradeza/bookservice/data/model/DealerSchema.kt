/*
 * Wraps a single required dealer-of-interest string in a kept data class.
 */
package com.bradeza.bookservice.data.model

import androidx.annotation.Keep

@Keep
data class DealerSchema(
    val dealerOfInterest: String
)
