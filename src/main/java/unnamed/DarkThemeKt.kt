/*
 * Reports whether the configuration from the current composition is in night mode.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration

@ReadOnlyComposable
@Composable
fun _isSystemInDarkTheme(): Boolean {
    val configuration = LocalConfiguration.current
    // Masking uiMode isolates the night bits, so the UI mode type bits do not affect the
    // comparison.
    return (configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES
}
