/*
 * Pairs a drawable resource id with a tyre pressure status that defaults to CORRECT.
 */
package unnamed

import androidx.annotation.DrawableRes
import renault.glue.kamareon.domain.tyrepressure.TyrePressureStatus

data class IconWithState(
    @DrawableRes val iconId: Int,
    val iconState: TyrePressureStatus = TyrePressureStatus.CORRECT
)
