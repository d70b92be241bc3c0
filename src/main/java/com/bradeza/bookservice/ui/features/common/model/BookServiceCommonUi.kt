/*
 * Immutable parcelable bundle of an optional car VIN and origin dealer id, with an electric-theme
 * flag defaulting to false.
 */
package com.bradeza.bookservice.ui.features.common.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookServiceCommonUi(
    val selectedCarVin: String? = null,
    val originDealerId: String? = null,
    val isThemeElectric: Boolean = false
) : Parcelable
