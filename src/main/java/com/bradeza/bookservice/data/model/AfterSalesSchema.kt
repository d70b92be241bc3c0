/*
 * Data model holding the after-sales operations as a single string.
 */
package com.bradeza.bookservice.data.model

import androidx.annotation.Keep

@Keep
data class AfterSalesSchema(
    val operations: String,
)
