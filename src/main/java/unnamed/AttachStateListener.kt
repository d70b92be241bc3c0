package unnamed

import android.view.View

/** Runs [onAttached] each time the view it listens to is attached to a window. */
class AttachStateListener(private val onAttached: () -> Unit) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = onAttached()

    override fun onViewDetachedFromWindow(v: View) {
        // Nothing to release: the view keeps its items while detached.
    }
}
