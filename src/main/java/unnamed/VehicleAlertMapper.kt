/*
 * Maps VehicleAlert objects to VehicleAlertUiModel, copying the alert fields and adding a badge
 * image whose icon comes from the alert code and whose state comes from its level. The list
 * overload maps each alert in order through the single-alert one.
 */
package unnamed

import com.accenture.bradeza.features.connectedmaintenance.ui.model.AlertCodeIcon
import com.accenture.bradeza.features.connectedmaintenance.ui.model.VehicleAlertUiModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.models.VehicleAlert
import com.pelderio.myrui.composable.IconStatusIndicator
import com.pelderio.myrui.composable.ImageWithBadgeState
import com.pelderio.myrui.composable.ImageWithBadgeUiModel

class VehicleAlertMapper {

    // Level 4 alerts are shown as errors, all others as warnings.
    private fun getBadgeStateByAlertLevel(level: Int): ImageWithBadgeState {
        return when (level) {
            4 -> ImageWithBadgeState.ERROR
            else -> ImageWithBadgeState.WARNING
        }
    }

    private fun getResourceIdByAlertCode(code: String): Int {
        // Matching ignores case and the first matching AlertCodeIcon entry wins; codes with no
        // match fall back to the default alert drawable.
        AlertCodeIcon.values().forEach {
            if (it.stringValue.equals(code, true)) {
                return it.drawable
            }
        }
        return R.drawable.ic_car_default_alert
    }

    fun toUiModel(alertsList: List<VehicleAlert>) = alertsList.map {
        toUiModel(it)
    }

    /**
     * For example, a level 4 alert with an unlisted code gets the default drawable with an ERROR
     * badge.
     */
    fun toUiModel(alert: VehicleAlert) = VehicleAlertUiModel(
        alert.id,
        alert.level,
        alert.createdAt,
        alert.code,
        alert.title,
        alert.description,
        alert.fullDescription,
        alert.guideUrl,
        alert.illustrationUrl,
        ImageWithBadgeUiModel(
            getResourceIdByAlertCode(alert.code),
            getBadgeStateByAlertLevel(alert.level),
            IconStatusIndicator.EXCLAMATION_MARK
        ),
        true
    )
}
