/*
 * Dynamic-mileage items get the "carpage_mileage" wording as their text and all other items get
 * "--". Plug/unplug items also get their icon set to the unplugged resource.
 */
package unnamed

import com.pelderio.myrui.status.items.PlugUnplugStatusResourceIcons
import com.pelderio.myrui.status.items.StatusItem

class WordingStatusResource(private val wording: Map<String, String>) : StatusResourceUpdater() {
    public override fun setStatusResource(statusItem: StatusItem) {
        if (statusItem.isDynamicMileageType()) statusItem.setStatusText(wording.getOrKey("carpage_mileage")) else statusItem.setStatusText("--")
        if (statusItem.isPlugUnplugType()) statusItem.setStatusResource(statusItem.statusResource.copy(PlugUnplugStatusResourceIcons.UNPLUGGED.iconRes))
    }
}
