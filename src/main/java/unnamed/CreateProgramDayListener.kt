/*
 * Forwards day check changes from a CheckBoxDayView to a CreateProgramFragment, which it holds
 * only weakly so the listener does not keep the fragment alive.
 */
package unnamed

import com.pelderio.ev.ui.features.step.create.CreateProgramFragment
import com.pelderio.myrui.widget.CheckBoxDayView
import java.lang.ref.WeakReference

class CreateProgramDayListener(createProgramFragment: CreateProgramFragment) :
    CheckBoxDayView.DayCheckedListener {

    private val fragmentRef: WeakReference<CreateProgramFragment> =
        WeakReference(createProgramFragment)

    override fun onCheckedDayChange(day: Int, checked: Boolean) {
        // If the fragment has already been collected, the change is dropped.
        val fragment = fragmentRef.get() ?: run {
            return
        }
        // Only the day index is passed on; the checked flag is not forwarded.
        fragment.updateDay(day)
    }
}
