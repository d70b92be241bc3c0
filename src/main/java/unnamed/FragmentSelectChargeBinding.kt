/*
 * Binding for the charge selection layout, built by inflate in one pass. inflate inflates the
 * layout and attaches it if asked. It then looks up each direct view and hands the roots of the
 * two included charge-program layouts to their own bindings. The result keeps the tab control, the
 * compose host and both nested bindings together for the screen.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttontab.TwoButtonsTabView

/**
 * View binding of fragment_select_charge (SelectChargeFragment): the title and subtitle, the
 * scheduled/V2G tabs, and the three blocks of which one shows: scheduled charge, V2G charge and
 * the V2G subscription texts (compose).
 */
class FragmentSelectChargeBinding(
    private val rootView: ConstraintLayout,
    val buttonTabChargeMode: TwoButtonsTabView,
    val composableV2gGeneric: ComposeView,
    val selectchargeTvSubtitle: TextView,
    val selectchargeTvTitle: TextView,
    val viewScheduleChargeProgram: ViewScheduleChargeProgramBinding,
    val viewV2gChargeProgram: ViewV2gChargeProgramBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSelectChargeBinding {
            val root = inflater.inflate(R.layout.fragment_select_charge, parent, false)
            // Because of the safe call, a null parent with attachToParent true does not fail; it
            // returns a binding whose root is attached nowhere.
            if (attachToParent) parent?.addView(root)
            // root must be a ConstraintLayout or the cast throws ClassCastException; after it,
            // root is smart-cast for the lookups.
            return FragmentSelectChargeBinding(
                root as ConstraintLayout,
                root.findViewById(R.id.button_tab_charge_mode),
                root.findViewById(R.id.composable_v2g_generic),
                root.findViewById(R.id.selectcharge_tv_subtitle),
                root.findViewById(R.id.selectcharge_tv_title),
                ViewScheduleChargeProgramBinding.bind(root.findViewById(R.id.view_schedule_charge_program)),
                ViewV2gChargeProgramBinding.bind(root.findViewById(R.id.view_v2g_charge_program)),
            )
        }
    }
}
