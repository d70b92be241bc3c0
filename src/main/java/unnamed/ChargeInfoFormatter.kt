package unnamed

import android.content.Context
import com.pelderio.carrepo.schedules.ScheduledChargeMode

/** The charge planner entry's line: the car's selected charge mode, e.g. "Mode: always". */
object ChargeInfoFormatter {
    fun formatNextChargeInfo(context: Context, wording: Map<String, String>, mode: String?): String =
        wording.getOrKey("charge_mode_selected") + " " + wording.getOrKey(ScheduledChargeMode.fromString(mode).subTitleWordingKey)
}
