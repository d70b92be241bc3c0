/*
 * Holds helpers for Coil requests. One decides whether a request may load at a size other than the
 * one requested. The other picks the drawable to show when a load gives none.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.ViewSizeResolver

val DEFAULT_REQUEST_OPTIONS: ImageRequestOptions = ImageRequestOptions()

/** Return 'true' if [request] may be resolved to a size that does not match the requested one exactly. */
fun getAllowInexactSize(request: ImageRequest): Boolean {
    val precision = request.precision
    // An explicit EXACT or INEXACT precision decides first. Otherwise inexact is allowed only if
    // the size resolver was not set explicitly and is a coil.size.d, or if the target's view is an
    // ImageView that also serves as the resolver's view.
    val allowed = when {
        precision == Precision.EXACT -> false
        precision == Precision.INEXACT -> true
        request.defined.sizeResolver == null && request.sizeResolver is coil.size.d -> true
        request.target is ViewTarget && request.sizeResolver is ViewSizeResolver<*> &&
                (request.target as ViewTarget).view is ImageView && (request.target as ViewTarget).view === (request.sizeResolver as ViewSizeResolver<*>).view -> true
        else -> false
    }
    return allowed
}

/**
 * A non-null result is kept. Otherwise a non-null resource id is loaded, and error is used only
 * when the id is null. An id of 0 gives null, not error.
 */
fun getDrawableCompat(request: ImageRequest, result: Drawable?, drawableResId: Int?, error: Drawable?): Drawable? {
    var result = result
    if (result == null) {
        result = if (drawableResId != null) {
            if (drawableResId == 0) null else ContextUtils.getDrawableCompat(request.context, drawableResId)
        } else {
            error
        }
    }
    return result
}
