package unnamed

import com.pelderio.myrui.status.items.PlugUnplugStatusResourceIcons
import com.pelderio.myrui.status.items.StatusItem as StatusItemView

/**
 * Builds the updaters that the paired car page's middle section hands to the status panel: a
 * loading text, an error ("--", and the error icon on the plug item), or a value with its icon.
 */
object StatusState {

    fun loading(text: String): StatusResourceUpdater = LoadingStatus(text)

    fun error(): StatusResourceUpdater = object : StatusResourceUpdater() {
        override fun setStatusResource(statusItem: StatusItemView) {
            val iconRes = if (statusItem.isPlugUnplugType()) PlugUnplugStatusResourceIcons.ERROR.iconRes else null
            ResourceStatusItem(StatusResources(iconRes, "--")).setStatusResource(statusItem)
        }
    }

    /** A null icon keeps the item's current one; a null text shows as empty. */
    fun success(item: StatusItem): StatusResourceUpdater =
        ResourceStatusItem(StatusResources(item.drawableId, item.data.orEmpty()))
}
