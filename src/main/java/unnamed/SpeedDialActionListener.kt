package unnamed

import com.pelderio.myrui.speeddial.ActionTypeEnum

/**
 * Interface for handling SpeedDial clicks.
 */
fun interface SpeedDialActionListener {
    /**
     * When a specific SpeedDial action is clicked.
     *
     * @param actionType the action clicked.
     */
    fun onSpeedDialActionClicked(actionType: ActionTypeEnum)
}
