package com.accenture.bradeza.features.contractwarranty.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The state of the connected-services data plan shown in contracts and warranty. The three active
 * states carry the plan's figures; DataPlanActiveFragment receives one of them as its argument.
 */
sealed class DataPlanStatus : Parcelable {
    @Parcelize
    data class Active(val dataPlanUiModel: DataPlanUiModel) : DataPlanStatus()

    @Parcelize
    data class AlmostDrained(val dataPlanUiModel: DataPlanUiModel) : DataPlanStatus()

    @Parcelize
    data class SoonExpired(val dataPlanUiModel: DataPlanUiModel) : DataPlanStatus()

    @Parcelize
    object Inactive : DataPlanStatus()

    @Parcelize
    object Expired : DataPlanStatus()

    @Parcelize
    object NotAllowed : DataPlanStatus()

    @Parcelize
    object CodeError : DataPlanStatus()

    @Parcelize
    object ServerError : DataPlanStatus()

    @Parcelize
    object NoNetwork : DataPlanStatus()

    @Parcelize
    object Loading : DataPlanStatus()
}
