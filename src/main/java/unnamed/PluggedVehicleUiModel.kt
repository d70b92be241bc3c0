/*
 * Immutable UI state for a plugged vehicle: an animation flag, color lists and the charge type.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import com.accenture.bradeza.features.carpage.ui.model.ChargeType

data class PluggedVehicleUiModel(
    val isAnimating: Boolean,
    val gradientColors: List<Color>,
    val animationColors: List<Color>,
    val chargeType: ChargeType
)
