/*
 * Parcelable holder for a pass's identifiers and its optional card, date and label details, so it
 * can travel in bundles; only the two IDs are required.
 */
package com.pelderio.zepass.ui.mapper

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ZePassUiModel(
    val zePassId: String,
    val evcoId: String,
    val associatedCreditCardId: String? = null,
    val associatedCreditCardLabel: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null,
    val zePassLabel: String? = null,
    val isLinkedCreditCardExpired: Boolean = false
) : Parcelable
