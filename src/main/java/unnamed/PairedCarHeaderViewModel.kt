package unnamed

import androidx.lifecycle.ViewModel

/** The paired car page header's battery texts (charging, not charging, error, charge time). */
class PairedCarHeaderViewModel(private val batteryStatusWording: BatteryStatusWording) : ViewModel() {

    /** Read again on each battery status, so the texts follow the loaded wording. */
    val batteryWording: BatteryWording get() = batteryStatusWording.execute()
}
