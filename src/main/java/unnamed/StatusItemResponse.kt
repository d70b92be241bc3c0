package unnamed

import com.pelderio.myrui.status.items.StatusItem

/** A status row's answer for the status panel: the worded error, or the icon and text to show. */
class StatusItemResponse private constructor(
    private val updater: StatusResourceUpdater,
) : StatusResourceUpdater() {

    override fun setStatusResource(statusItem: StatusItem) = updater.setStatusResource(statusItem)

    companion object {
        fun error(wording: Map<String, String>) = StatusItemResponse(WordingStatusResource(wording))

        fun success(data: StatusResources) = StatusItemResponse(ResourceStatusItem(data))
    }
}
