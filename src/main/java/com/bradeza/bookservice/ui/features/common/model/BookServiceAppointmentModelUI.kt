/*
 * Mutable parcelable holder for the chosen client details, car, dealer, operations, slot and
 * service option, each starting null so it can be filled one field at a time; its checks read only
 * the dealer's flags.
 */
package com.bradeza.bookservice.ui.features.common.model

import android.os.Parcelable

import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel
import com.bradeza.bookservice.ui.features.personaldetails.models.PersonalDetailsFormData
import com.bradeza.bookservice.ui.features.reservationslot.SlotModelUI
import com.bradeza.bookservice.ui.features.servicechoice.ServiceOption
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.ui.model.carselection.SelectableCarWithMileageUi

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookServiceAppointmentModelUI(
    var client: PersonalDetailsFormData? = null,
    var carSelected: SelectableCarWithMileageUi? = null,
    var dealer: DealerUiModelMap? = null,
    var operation: List<OperationItemUiModel>? = null,
    var slot: SlotModelUI? = null,
    var serviceOption: ServiceOption? = null,
) : Parcelable {

    fun hasDoorToDoor() : Boolean {
        // A null dealer yields false, so this check works before any dealer is chosen.
        return dealer?.hasDoorToDoor ?: false
    }

    fun hasDropTheKey() : Boolean {
        return dealer?.hasDropTheKey ?: false
    }

    /**
     * True when either dealer flag is true, and false when no dealer is set.
     */
    fun hasServiceOptionAvailable(): Boolean{
        return (hasDoorToDoor() || hasDropTheKey())
    }
}
