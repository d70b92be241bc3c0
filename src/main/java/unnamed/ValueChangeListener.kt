/*
 * Single-method callback reporting a changed pair of start and end float values.
 */
package unnamed

fun interface ValueChangeListener {
    fun onValueChanged(startValue: Float, endValue: Float)
}
