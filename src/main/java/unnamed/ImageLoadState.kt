/*
 * Sealed base for image load states, each exposing its Coil request and optional drawable.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

sealed class ImageLoadState {
    abstract val request: ImageRequest
    abstract val drawable: Drawable?
}
