/*
 * Binds the scheduled charge block of a layout: bind looks each view up by id under the given root
 * and passes the views to the constructor, which only stores them.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.InformationView
import com.pelderio.myrui.widget.TimePickerView

/**
 * View binding of view_schedule_charge_program (SelectChargeFragment's scheduled charge block): the
 * start and end time pickers with their titles, the mode text and the information banner.
 */
class ViewScheduleChargeProgramBinding(
    private val rootView: ConstraintLayout,
    val selectchargeIvInformation: InformationView,
    val selectchargeTpEnd: TimePickerView,
    val selectchargeTpStart: TimePickerView,
    val selectchargeTvEnd: TextView,
    val selectchargeTvModeInformative: TextView,
    val selectchargeTvStart: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * The root must be a ConstraintLayout, or the cast throws ClassCastException. An id
         * missing under the root gives a null, which the non-null constructor parameters reject
         * with a NullPointerException, so a wrong layout fails here rather than on first use.
         */
        @JvmStatic
        fun bind(root: View) = ViewScheduleChargeProgramBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.selectcharge_iv_information),
            root.findViewById(R.id.selectcharge_tp_end),
            root.findViewById(R.id.selectcharge_tp_start),
            root.findViewById(R.id.selectcharge_tv_end),
            root.findViewById(R.id.selectcharge_tv_mode_informative),
            root.findViewById(R.id.selectcharge_tv_start),
        )
    }
}
