package unnamed

import com.pelderio.myrui.status.items.StatusItem

/** A change to apply to a StatusItem of the car's status panel (a value, a loading text, a resource). */
abstract class StatusResourceUpdater {
    abstract fun setStatusResource(statusItem: StatusItem)
}
