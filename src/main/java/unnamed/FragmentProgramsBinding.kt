/*
 * Inflates the programs layout and looks up each of its fourteen child views by id. It hands them,
 * with the root, to the constructor, which only stores them as read-only properties. getRoot
 * returns the constraint layout that inflate cast the inflated view to.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner
import com.pelderio.myrui.widget.AddAreaView
import com.pelderio.myrui.widget.CalendarView
import com.pelderio.myrui.widget.InformationView

/**
 * View binding of fragment_programs (ProgramsFragment): the car picture, the program tiles, the
 * add button, the mode tiles, the calendar and the save and cancel buttons.
 */
class FragmentProgramsBinding(
    private val rootView: ConstraintLayout,
    val ivCarVisual: ImageView,
    val programsBtnAdd: AddAreaView,
    val programsBtnCancel: Button,
    val programsBtnValidate: Button,
    val programsButtons: View,
    val programsCalendar: CalendarView,
    val programsDescription: TextView,
    val programsInformation: InformationView,
    val programsLlGroupMode: LinearLayout,
    val programsLlGroupProgram: LinearLayout,
    val programsTvInformativeMode: TextView,
    val programsTvTitleCalendar: TextView,
    val programsTvTitleMode: TextView,
    val smartChargeBanner: SmartChargeBanner,
) : ViewBinding {
    /**
     * Returns the view typed as ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProgramsBinding {
            // Attach is false so inflate returns the layout's own root rather than the parent. It
            // is attached by hand on the next line.
            val root = inflater.inflate(R.layout.fragment_programs, parent, false)
            // If attachToParent is true but parent is null, the safe call skips attaching and the
            // view stays detached.
            if (attachToParent) parent?.addView(root)
            // Each generic findViewById takes its type from the matching constructor parameter. A
            // missing id yields null, which the non-null parameters reject with an exception when
            // the binding is built. The root cast throws ClassCastException if the layout's top
            // view is not a ConstraintLayout.
            return FragmentProgramsBinding(
                root as ConstraintLayout,
                root.findViewById(R.id.iv_car_visual),
                root.findViewById(R.id.programs_btn_add),
                root.findViewById(R.id.programs_btn_cancel),
                root.findViewById(R.id.programs_btn_validate),
                root.findViewById(R.id.programs_buttons),
                root.findViewById(R.id.programs_calendar),
                root.findViewById(R.id.programs_description),
                root.findViewById(R.id.programs_information),
                root.findViewById(R.id.programs_ll_group_mode),
                root.findViewById(R.id.programs_ll_group_program),
                root.findViewById(R.id.programs_tv_informative_mode),
                root.findViewById(R.id.programs_tv_title_calendar),
                root.findViewById(R.id.programs_tv_title_mode),
                root.findViewById(R.id.smart_charge_banner),
            )
        }
    }
}
