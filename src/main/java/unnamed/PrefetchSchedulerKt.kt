/*
 * Remembers a ViewPrefetchScheduler for the current Android View, written against the raw Composer
 * API and wrapped in optional trace events.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalView

@OptIn(InternalComposeApi::class)
fun rememberDefaultPrefetchScheduler(composer: Composer, i: Int): PrefetchScheduler {
    if (isTraceInProgress()) {
        traceEventStart(
            1141871251,
            i,
            -1,
            "androidx.compose.foundation.lazy.layout.rememberDefaultPrefetchScheduler (PrefetchScheduler.android.kt:31)"
        )
    }
    val view = composer.consume(LocalView)
    val changed = composer.changed(view)
    var rememberedValue = composer.rememberedValue()
    // A new scheduler is built on first composition, when the slot holds Composer.Empty, or
    // whenever LocalView gives a different view; otherwise the stored one is reused.
    if (changed || rememberedValue == Composer.Empty) {
        rememberedValue = ViewPrefetchScheduler(view)
        composer.updateRememberedValue(rememberedValue)
    }
    val prefetchScheduler = rememberedValue as ViewPrefetchScheduler
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    return prefetchScheduler
}
