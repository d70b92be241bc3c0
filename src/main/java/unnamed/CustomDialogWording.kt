/*
 * Holds a popup type's title, subtitle, and confirm and cancel button labels.
 */
package unnamed

import com.pelderio.ev.domain.common.EvPopupType

data class CustomDialogWording(
    val type: EvPopupType,
    val title: String,
    val subtitle: String,
    val actionConfirm: String,
    val actionCancel: String
)
