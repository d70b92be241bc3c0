/*
 * A status updater that writes the given loading message as the status item's text.
 */
package unnamed

import com.pelderio.myrui.status.items.StatusItem

class LoadingStatus(
    private val loadingMessage: String,
) : StatusResourceUpdater() {
    override fun setStatusResource(statusItem: StatusItem) {
        statusItem.setStatusText(loadingMessage)
    }
}
