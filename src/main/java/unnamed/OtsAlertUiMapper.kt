package unnamed

import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType
import com.dacia.mydacia.one.fr.R

class OtsAlertUiMapper {

    /**
     * Only type E gets a close icon; every other type returns null.
     */
    private fun mapOtsCloseIcon(otsType: OtsType): Int? = when (otsType) {
        OtsType.E -> R.drawable.ic_close_white_half_transparent_24dp
        else -> null
    }

    /**
     * Type E has its own icon; every other type falls back to the warning triangle.
     */
    private fun mapOtsIcon(otsType: OtsType): Int = when (otsType) {
        OtsType.E -> R.drawable.ic_ots_type_e
        else -> R.drawable.ic_warning_triangle
    }

    fun toOtsAlertUiModel(
        otsViewState: OtsViewState,
        otsAlertWording: OtsAlertWording
    ) = OtsAlertUiModel(
            vin = otsViewState.vin,
            title = otsAlertWording.title,
            alertDescription = otsAlertWording.alertDescription,
            sessionId = otsViewState.otsId,
            description = otsViewState.description,
            narrative = otsAlertWording.action,
            techNotes = otsViewState.techNoteList,
            otsType = otsViewState.otsType,
            backgroundColor = R.attr.bg0Color,
            iconId = mapOtsIcon(otsViewState.otsType),
            closeIcon = mapOtsCloseIcon(otsViewState.otsType)
        )
}
