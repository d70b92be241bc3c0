package unnamed

import com.pelderio.core.getOrKey

class MaintenanceCalendarPopupMapper(private val wording: Map<String, String>) {
    /**
     * Each output field reads its own key, so subtitle N and text N form a pair and key strings
     * must match the wording map exactly.
     */
    fun execute(): MaintenanceInfoWording {
        return MaintenanceInfoWording(
            maintenanceCalendarInfoTitle = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_TITLE),
            maintenanceCalendarInfoSubTitle1 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_SUBTITLE_1),
            maintenanceCalendarInfoDetails1 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_TEXT_1),
            maintenanceCalendarInfoSubTitle2 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_SUBTITLE_2),
            maintenanceCalendarInfoDetails2 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_TEXT_2),
            maintenanceCalendarInfoSubTitle3 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_SUBTITLE_3),
            maintenanceCalendarInfoDetails3 = wording.getOrKey(MAINTENANCE_CALENDAR_POPUP_TEXT_3),
        )
    }

    /**
     * Keys are private, so other code reads this wording only through execute.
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
