package unnamed

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R

/**
 * The looks of a RoundedButtonView: its background drawable, and the theme attributes of its tint and
 * text colour. A light button is the page colour with dark text; otherwise the brand colour of an
 * electric or a thermal car with light text.
 */
class RoundedButtonStyle(
    @DrawableRes val background: Int,
    @AttrRes val backgroundTint: Int,
    @AttrRes val textColor: Int,
) {

    companion object {
        @JvmStatic
        fun newInstance(isElectric: Boolean, isLight: Boolean): RoundedButtonStyle = when {
            isLight -> RoundedButtonStyle(R.drawable.bg_button_cta_style, R.attr.bg0Color, R.attr.labelPrimaire1Color)
            isElectric -> RoundedButtonStyle(R.drawable.bg_button_cta_style, R.attr.calendarCharge, R.attr.labelCtaPrimaireIceColor)
            else -> RoundedButtonStyle(R.drawable.bg_button_cta_style, R.attr.ctaPrimaireIceColor, R.attr.labelCtaPrimaireIceColor)
        }
    }
}
