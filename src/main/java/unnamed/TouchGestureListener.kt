/*
 * Callbacks for gesture phases; start, drag and down pass Long values.
 */
package unnamed

interface TouchGestureListener {
    fun onStart(startValue: Long)

    fun onDrag(value: Long)

    fun onStop()

    fun onCancel()

    fun onUp()

    fun onDown(pos: Long)
}
