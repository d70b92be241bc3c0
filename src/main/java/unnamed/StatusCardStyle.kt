package unnamed

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.StatusCardEnum

/**
 * The look of a CBTagView for a card status code (StatusCardEnum.code): the background colour of the
 * status's TagStyle, read from the theme, and the text appearance of that status.
 */
data class StatusCardStyle(@ColorInt val backgroundColor: Int, @StyleRes val textAppearance: Int) {

    companion object {
        @JvmStatic
        fun newInstance(context: Context, status: Int): StatusCardStyle {
            val card = StatusCardEnum.values().firstOrNull { it.code == status } ?: StatusCardEnum.UNKNOWN
            val textAppearance = when (card) {
                StatusCardEnum.ACTIVATED -> R.style.TextAppearance_StatusTag_Active
                StatusCardEnum.SOON_EXPIRATED -> R.style.TextAppearance_StatusTag_SoonExpired
                StatusCardEnum.EXPIRATED -> R.style.TextAppearance_StatusTag_Expired
                StatusCardEnum.UNKNOWN -> R.style.TextAppearance_StatusTag
            }
            return StatusCardStyle(context.getColorFromAttribute(card.style.backgroundColor), textAppearance)
        }
    }
}
