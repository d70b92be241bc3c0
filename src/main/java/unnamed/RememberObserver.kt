/*
 * Callback contract for when an object is remembered, abandoned or forgotten.
 */
package unnamed

interface RememberObserver {
    fun onRemembered()

    fun onAbandoned()

    fun onForgotten()
}
