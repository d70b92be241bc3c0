/*
 * Callbacks a charge schedule list raises for item clicks and activation toggles, each carrying
 * the item's position.
 */
package unnamed

import com.pelderio.carrepo.schedules.ChargeScheduleItem

interface ChargeScheduleListener {
    fun onItemClicked(item: ChargeScheduleItem, position: Int)
    fun onActivatedChanged(item: ChargeScheduleItem, position: Int, activated: Boolean)
}
