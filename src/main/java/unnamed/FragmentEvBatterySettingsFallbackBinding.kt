/*
 * Holds the four views of the fallback battery settings screen, passed in through the constructor,
 * and returns the root layout from getRoot; nothing is looked up or changed here.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.pelderio.myrui.widget.InformationView

/**
 * View binding of fragment_ev_battery_settings_fallback, built by EvBatterySettingsFallbackFragment
 * from the views it keeps.
 */
class FragmentEvBatterySettingsFallbackBinding(
    private val rootView: ConstraintLayout,
    val imageviewCarModel: ImageView,
    val imageviewCarShadow: ImageView,
    val informationviewBatterySettings: InformationView,
    val textviewBatterySettingsSubtitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
