package com.accenture.bradeza.features.contractwarranty.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One data plan as shown: the data used (consumption, same unit as initialData) and its share
 * of the initial data in percent (usedDataGraph), the remaining duration and the expiry date, as text.
 */
@Parcelize
data class DataPlanUiModel(
    val vin: String? = null,
    val code: String? = null,
    val status: String? = null,
    val reason: String? = null,
    val duration: String? = null,
    val expiryDate: String? = null,
    val consumption: Double = 0.0,
    val initialData: Double? = null,
    val usedDataGraph: Double = 0.0,
) : Parcelable
