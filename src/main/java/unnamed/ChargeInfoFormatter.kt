package unnamed

import android.content.Context
import com.pelderio.carrepo.schedules.ScheduledChargeMode

/** The charge planner entry's line: the car's selected charge mode, e.g. "Mode: always". */
object ChargeInfoFormatter {
    fun formatNextChargeInfo(context: Context, wording: Map<String, String>, mode: String?): String =
        wording.getOrKey("charge_mode_selected") + " " + wording.getOrKey(ScheduledChargeMode.fromString(mode).subTitleWordingKey)

    /** The legacy charge schedule section's line: the delayed charge's start, e.g. "Delayed 2026-12-18T01:00:00Z". */
    fun formatNextChargeInfo(context: Context?, nextChargeInfo: String, wording: Map<String, String>): String =
        wording.getOrKey(ScheduledChargeMode.DELAYED.subTitleWordingKey) + " " + nextChargeInfo
}
