/*
 * Creates an InputMerger by class name through its no-argument constructor.
 */
package unnamed

import androidx.work.InputMerger
import androidx.work.Logger

private val TAG = Logger.tagWithPrefix("InputMerger")

internal fun fromClassName(className: String): InputMerger? {
    var merger: InputMerger? = null
    try {
        val clazz = Class.forName(className)
        merger = clazz.getDeclaredConstructor().newInstance() as InputMerger
    } catch (e: Exception) {
        Logger.get().error(TAG, "Trouble instantiating $className", e)
    }
    return merger
}
