package unnamed

import com.pelderio.core.getOrKey

class MaintenanceCalendarPopupMapper(private val wording: Map<String, String>) {
    /**
     * Each field is looked up through getOrKey by its key, so the map is read once per field.
     */
    fun execute(): MaintenanceInfoWording {
        return MaintenanceInfoWording(
            title = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_TITLE),
            infoTitle1 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_SUBTITLE_1),
            infoDescription1 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_TEXT_1),
            infoTitle2 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_SUBTITLE_2),
            infoDescription2 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_TEXT_2),
            infoTitle3 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_SUBTITLE_3),
            infoDescription3 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_TEXT_3),
        )
    }

    /**
     * Keys numbered 1 to 3 pair a subtitle with its text, filling infoTitleN and infoDescriptionN.
     */
    companion object {
        private const val MAINTENANCE_CALENDAR_POPUP_TITLE = "maintenance_calendar_popup_title"
        private const val MAINTENANCE_CALENDAR_POPUP_SUBTITLE_1 = "maintenance_calendar_popup_subtitle1"
        private const val MAINTENANCE_CALENDAR_POPUP_TEXT_1 = "maintenance_calendar_popup_text1"
        private const val MAINTENANCE_CALENDAR_POPUP_SUBTITLE_2 = "maintenance_calendar_popup_subtitle2"
        private const val MAINTENANCE_CALENDAR_POPUP_TEXT_2 = "maintenance_calendar_popup_text2"
        private const val MAINTENANCE_CALENDAR_POPUP_SUBTITLE_3 = "maintenance_calendar_popup_subtitle3"
        private const val MAINTENANCE_CALENDAR_POPUP_TEXT_3 = "maintenance_calendar_popup_text3"
    }
}
