package unnamed

import com.pelderio.myrui.widget.TagStyle

/** A section header of the maintenance calendar's upcoming list: its tag text and style. */
data class MaintenanceHeader(val title: String, val tagStyle: TagStyle)

/** The upcoming list's two section headers, styled as the older list styles them. */
object MaintenanceHeaders {

    fun getASAPHeader(title: String) = MaintenanceHeader(title, TagStyle.ASAP_MAINTENANCE_BLOCK)

    fun getToPlanHeader(title: String) = MaintenanceHeader(title, TagStyle.FUTURE_MAINTENANCE_BLOCK)
}
