package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.pelderio.myrui.widget.CheckBoxOptionView
import com.pelderio.myrui.widget.TemperatureSelectorView

/**
 * View binding of fragment_select_clim, built by SelectClimFragment from the views it keeps: the
 * temperature selector, the three heating options and the texts around them.
 */
class FragmentSelectClimBinding(
    private val rootView: ConstraintLayout,
    val groupOption: ConstraintLayout,
    val option1: CheckBoxOptionView,
    val option2: CheckBoxOptionView,
    val option3: CheckBoxOptionView,
    val selectclimSelector: TemperatureSelectorView,
    val selectclimTvInfoOption: TextView,
    val selectclimTvOptionCommonSeetingsBackaground: View,
    val selectclimTvOptionCommonSettings: TextView,
    val selectclimTvText: TextView,
    val selectclimTvTitle: TextView,
    val selectclimTvWithoutOptionCommonSettings: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
