/*
 * Data model grouping the after-sales, client, dealer, lead and optional owned-vehicle sections.
 */
package com.bradeza.bookservice.data.model

import androidx.annotation.Keep

@Keep
data class BookServiceSchema(
    val afterSales: AfterSalesSchema,
    val client: ClientSchema,
    val dealer: DealerSchema,
    val leadInfo: LeadInfoSchema,
    val ownedVehicle: OwnedVehicleSchema? = null
)
