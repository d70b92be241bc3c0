package unnamed

import com.pelderio.ev.ui.features.step.charge.SelectChargeFragment
import com.pelderio.myrui.widget.TimePickerView
import java.lang.ref.WeakReference

class StartChargeTimeListener(selectChargeFragment: SelectChargeFragment) :
    TimePickerView.TimeChangeListener {
    /**
     * Held weakly so the picker doesn't keep the fragment alive; updates stop once it is
     * collected.
     */
    private val fragmentRef: WeakReference<SelectChargeFragment> = WeakReference(selectChargeFragment)

    override fun onCheckedTimeChange(hour: String, minute: String) {
        fragmentRef.get()?.updateStartChargeTime(hour, minute)
    }
}
