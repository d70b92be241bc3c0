/*
 * Sets clickability, or one shared click handler, on every view in a list and returns the same
 * list for chaining.
 */
package unnamed

import android.view.View

fun List<View>.isClickable(clickable: Boolean) = this.also { views ->
    views.forEach { view -> view.isClickable = clickable }
}

fun List<View>.setOnClickListener(enabled: Boolean = true, onClick: () -> Unit) = this.also { views ->
    views.forEach { view ->
        view.setOnClickListener {
            // enabled is captured when the listeners are set, so false makes every listener ignore
            // its clicks.
            if (enabled) onClick()
        }
    }
}
