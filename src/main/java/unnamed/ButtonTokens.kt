/*
 * Holds the fixed design values a Material 3 button uses for its container, label and icon in the
 * enabled, disabled, focused, hovered and pressed states. Colors, shape and font are keys into the
 * theme's color scheme, shape and typography rather than concrete values, so they resolve against
 * whichever theme is active. Elevations point at ElevationTokens levels.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.ui.unit.dp

/**
 * Represents the key design tokens for Material Design 3 Buttons.
 */
internal object ButtonTokens {
    val ContainerColor = ColorSchemeKeyTokens.SurfaceContainerLow
    val ContainerElevation = ElevationTokens.Level1
    val ContainerHeight = 40.0.dp
    val ContainerShape = ShapeKeyTokens.CornerFull
    val DisabledContainerColor = ColorSchemeKeyTokens.OnSurface
    val DisabledContainerElevation = ElevationTokens.Level0
    /**
     * Disabled states pair a color key with an opacity: the container uses OnSurface at 12%, while
     * the label and icon use OnSurface at 38%.
     */
    val DisabledContainerOpacity = 0.12f
    val DisabledLabelTextColor = ColorSchemeKeyTokens.OnSurface
    val DisabledLabelTextOpacity = 0.38f
    val FocusContainerElevation = ElevationTokens.Level1
    val FocusIndicatorColor = ColorSchemeKeyTokens.Secondary
    val FocusLabelTextColor = ColorSchemeKeyTokens.Primary
    val HoverContainerElevation = ElevationTokens.Level2
    val HoverLabelTextColor = ColorSchemeKeyTokens.Primary
    val LabelTextColor = ColorSchemeKeyTokens.Primary
    val LabelTextFont = TypographyKeyTokens.LabelLarge
    val PressedContainerElevation = ElevationTokens.Level1
    val PressedLabelTextColor = ColorSchemeKeyTokens.Primary
    val DisabledIconColor = ColorSchemeKeyTokens.OnSurface
    val DisabledIconOpacity = 0.38f
    val FocusIconColor = ColorSchemeKeyTokens.Primary
    val HoverIconColor = ColorSchemeKeyTokens.Primary
    val IconColor = ColorSchemeKeyTokens.Primary
    val IconSize = 18.0.dp
    val PressedIconColor = ColorSchemeKeyTokens.Primary
}
