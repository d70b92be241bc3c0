/*
 * Wraps one page of offers plus paging counters; all fields default to null and list entries may
 * themselves be null.
 */
package com.bradeza.offers.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfferListResponse(
	val data: List<Offer?>? = null,
	val currentPage: Int? = null,
	val pageSize: Int? = null,
	val totalElements: Int? = null,
	val totalPages: Int? = null
) : Parcelable
