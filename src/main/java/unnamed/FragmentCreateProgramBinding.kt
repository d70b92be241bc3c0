package unnamed

import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.CheckBoxDayView
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.myrui.widget.TileSwitchView
import com.pelderio.myrui.widget.TimePickerView

/**
 * View binding of fragment_create_program, built by CreateProgramFragment from the views it keeps:
 * the departure time, the days, the charge and climate tiles, and the continue and cancel buttons.
 */
class FragmentCreateProgramBinding(
    private val rootView: ScrollView,
    val createprogramBtnCancel: OneTextView,
    val createprogramBtnContinue: OneButton,
    val createprogramCbDays: CheckBoxDayView,
    val createprogramTpHour: TimePickerView,
    val createprogramTsCharge: TileSwitchView,
    val createprogramTsClim: TileSwitchView,
    val createprogramTvQuestion1: TextView,
    val createprogramTvQuestion2: TextView,
    val createprogramTvQuestion3: TextView,
    val createprogramTvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
