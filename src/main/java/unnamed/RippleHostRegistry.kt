/*
 * Keeps two maps in step so a listener finds its host view and a view finds its listener; set and
 * remove each update both maps.
 */
package unnamed

import androidx.compose.material.ripple.RippleHostView

/**
 * A bidirectional map of [RippleResetListener] to [RippleHostView]s.
 */
class RippleHostRegistry {
    private val viewsByKey = mutableMapOf<RippleResetListener, RippleHostView>()
    private val keysByView = mutableMapOf<RippleHostView, RippleResetListener>()

    fun get(key: RippleResetListener): RippleHostView? = viewsByKey[key]

    fun remove(key: RippleResetListener) {
        // The reverse entry is dropped first because finding it needs the forward entry that the
        // next line deletes.
        viewsByKey[key]?.let(keysByView::remove)
        viewsByKey.remove(key)
    }

    fun set(key: RippleResetListener, view: RippleHostView) {
        viewsByKey[key] = view
        keysByView[view] = key
    }

    fun get(view: RippleHostView) = keysByView[view]
}
