/*
 * Combines alert data and its wording into one UI model, picking the alert icon and close icon
 * from the alert type; the background colour attribute is always the same.
 */
package unnamed

import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType
import com.dacia.mydacia.one.fr.R

class OtsAlertUiMapper {

    /**
     * Only type E gets a close icon; every other type leaves it null.
     */
    private fun mapOtsCloseIcon(otsType: OtsType): Int? = when (otsType) {
        OtsType.E -> R.drawable.ic_close_white_half_transparent_24dp
        else -> null
    }

    /**
     * Type E has its own icon; all other types fall back to the warning triangle.
     */
    private fun mapOtsIcon(otsType: OtsType): Int = when (otsType) {
        OtsType.E -> R.drawable.ic_ots_type_e
        else -> R.drawable.ic_warning_triangle
    }

    fun toOtsAlertUiModel(
        otsViewState: OtsAlertData,
        otsAlertWording: OtsAlertWording
    ) = OtsAlertUiModel(
            vin = otsViewState.vin,
            alertTitle = otsAlertWording.title,
            alertDescription = otsAlertWording.alertDescription,
            otsId = otsViewState.otsId,
            otsDescription = otsViewState.description,
            alertAction = otsAlertWording.action,
            otsTechNotes = otsViewState.techNoteList,
            otsType = otsViewState.otsType,
            colorId = R.attr.bg0Color,
            otsIcon = mapOtsIcon(otsViewState.otsType),
            otsCloseIcon = mapOtsCloseIcon(otsViewState.otsType)
        )
}
