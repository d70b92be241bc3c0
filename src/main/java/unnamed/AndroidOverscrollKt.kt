/*
 * Supplies an overscroll effect: an Android edge-effect one when a configuration is provided,
 * otherwise the shared no-op effect.
 */
package unnamed

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberOverscrollEffect(): OverscrollEffect {
    val context = LocalContext.current
    val overscrollConfig = LocalOverscrollConfiguration.current
    return if (overscrollConfig != null) {
        // Keyed on both inputs, so a new effect is built only when the context or the
        // configuration changes.
        remember(context, overscrollConfig) {
            AndroidEdgeEffectOverscrollEffect(context, overscrollConfig)
        }
    } else {
        NoOpOverscrollEffect
    }
}
