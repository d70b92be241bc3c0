/*
 * Wraps a single offer with the same paging counters as the list response, every field defaulting
 * to null.
 */
package com.bradeza.offers.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfferResponse(
	val data: Offer? = null,
	val currentPage: Int? = null,
	val pageSize: Int? = null,
	val totalElements: Int? = null,
	val totalPages: Int? = null
) : Parcelable
