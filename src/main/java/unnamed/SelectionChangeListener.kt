/*
 * Callback that receives the new count of selected items; it can be written as a lambda.
 */
package unnamed

fun interface SelectionChangeListener {
    fun nbItemSelectedChanged(itemCount: Int)
}
