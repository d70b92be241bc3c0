/*
 * Callback interface with one method, called to reset a ripple host view.
 */
package unnamed

interface RippleResetListener {
    fun onResetRippleHostView()
}
