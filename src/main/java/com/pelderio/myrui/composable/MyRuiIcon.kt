/*
 * IconFactory maps design-system icon names to drawable ids, which MyRuiIcon draws as Material 3
 * icons.
 */
package com.pelderio.myrui.composable

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dacia.mydacia.one.fr.R

/** The design system's icons by name. */
object IconFactory {

    private val icons = mapOf(
        "GenericAdd" to R.drawable.navigation_add,
        "GenericSubtract" to R.drawable.navigation_less,
    )

    /**
     * Names match case-sensitively; an unlisted name, such as "GenericMultiply", throws
     * IllegalArgumentException.
     */
    @DrawableRes
    fun icon(name: String): Int = requireNotNull(icons[name]) { "No icon named $name" }
}

/** One icon of the design system, tinted. */
@Composable
fun MyRuiIcon(@DrawableRes icon: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // With a null contentDescription accessibility services skip the icon; the default
    // Color.Unspecified tint keeps the drawable's own colours.
    Icon(painter = painterResource(icon), contentDescription = null, modifier = modifier, tint = tint)
}
