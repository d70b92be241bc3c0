/*
 * Passes each hour and minute picked in the time picker to the fragment's updateReadyAtTime,
 * holding the fragment weakly; once the fragment is collected, picks are ignored.
 */
package unnamed

import com.pelderio.ev.ui.features.step.create.CreateProgramFragment
import com.pelderio.myrui.widget.TimePickerView

import java.lang.ref.WeakReference

class ReadyTimeListener(createProgramFragment: CreateProgramFragment) : TimePickerView.TimeChangeListener {
    private val fragmentRef = WeakReference(createProgramFragment)

    override fun onCheckedTimeChange(hour: String, minute: String) {
        fragmentRef.get()?.updateReadyAtTime(hour, minute)
    }
}
