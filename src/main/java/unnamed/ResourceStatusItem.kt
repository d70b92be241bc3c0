/*
 * Holds one status resource and applies it to any status item passed to setStatusResource.
 */
package unnamed

import com.pelderio.myrui.status.items.StatusItem
import unnamed.StatusResources as StatusResource

class ResourceStatusItem(
    val resource: StatusResource
) : StatusResourceUpdater() {
    override fun setStatusResource(statusItem: StatusItem) = statusItem.setStatusResource(resource)
}
