/*
 * Parcelable holder for battery certificate display data; every field is nullable with a default,
 * so a no-argument instance has eligibility true and the other flags false.
 */
package com.pelderio.resale.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryCertificateUiModel(
    val eligibilityCheck: Boolean? = true,
    val existingCertificate: Boolean? = false,
    val urlImage: String? = null,
    val name: String? = null,
    val productTitle: String? = null,
    val listDescription: List<String>? = null,
    val price: String? = null,
    val currency: String? = null,
    val currencyName: String? = null,
    val actualCapacity: String? = null,
    val createdDate: String? = null,
    val healthCheckCriticity: Boolean? = false,
    val rDocId: String? = null,
    val productDescription: String? = null,
    var isElectric : Boolean? = false
) : Parcelable
