package unnamed

import androidx.annotation.ColorRes
import com.dacia.mydacia.one.fr.R

/** The colours of a FloatingButtonView (colour resources): its background and the icon on it, for an electric or a thermal car. */
class FloatingButtonStyle(@ColorRes val colorBackground: Int, @ColorRes val colorOnBackground: Int) {

    companion object {
        @JvmStatic
        fun newInstance(isElectric: Boolean): FloatingButtonStyle =
            FloatingButtonStyle(if (isElectric) R.color.colorElectric else R.color.colorThermal, R.color.white)
    }
}
