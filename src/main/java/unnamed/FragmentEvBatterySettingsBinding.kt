/*
 * Groups the views of the battery settings screen so they can be passed around as one object: the
 * save and cancel controls, the seek bar with its cursor and labels, the car images and an
 * information block. Nothing is looked up here; the views arrive through the constructor, and
 * getRoot returns the layout they sit in.
 */
package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.InformationView

/**
 * View binding of fragment_ev_battery_settings, built by EvBatterySettingsFragment from the views it
 * looks up, in its order.
 */
class FragmentEvBatterySettingsBinding(
    private val rootView: ConstraintLayout,
    val buttonBatterySettingsCancel: TextView,
    val buttonBatterySettingsSave: OneButton,
    val imageviewBatterySettingsCursor: ImageView,
    val imageviewCarGradient: ImageView,
    val imageviewCarModel: ImageView,
    val imageviewCarShadow: ImageView,
    val informationviewBatterySettings: InformationView,
    val linearlayoutBatterySettingsCta: LinearLayout,
    val seekbarBatterySettings: SeekBar,
    val textviewBatterySettingsDailyUsage: TextView,
    val textviewBatterySettingsMaxCharge: TextView,
    val textviewBatterySettingsProgress: TextView,
    val textviewBatterySettingsSubtitle: TextView,
    val textviewBatterySettingsTripUsage: TextView,
) : ViewBinding {
    /**
     * rootView stays private and is reached only through getRoot.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
