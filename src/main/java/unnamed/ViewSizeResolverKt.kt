package unnamed

import android.view.View
import coil.size.ViewSizeResolver

/**
 * Create a [ViewSizeResolver] for [view].
 */
@JvmOverloads
fun <T : View> create(
    view: T,
    subtractPadding: Boolean = true,
): ViewSizeResolver<T> = ViewSizeAdapter(view, subtractPadding)
