package unnamed

import android.view.View

/** Shows the view when [visible], else takes it out of the layout (GONE). */
fun View.flipping(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
