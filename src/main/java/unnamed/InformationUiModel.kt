package unnamed

import androidx.annotation.DrawableRes
import com.pelderio.myrui.composable.Type

/**
 * What the composable InformationView shows: a text (plain or HTML), its kind (which sets the
 * colours and the default icon), an icon that replaces the default one, and where a click on it
 * leads (null: nowhere in particular).
 */
data class InformationUiModel(
    val text: String,
    val type: Type = Type.INFORMATION,
    @DrawableRes val idIcon: Int? = null,
    val redirection: ChargeState? = null,
)
