package unnamed

import android.view.View

/**
 * Ignores both events and never calls the exitFullscreen lambda.
 */
private object NoOpFullscreenListener : FullscreenCallback {
    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        // Nothing to do
    }

    override fun onExitFullscreen() {
        // Nothing to do
    }
}
