/*
 * Reports list range changes, insertions and removals, each as a start position and count.
 */
package unnamed

interface ListChangeCallback {

    fun onChanged(position: Int, count: Int)

    fun onInserted(position: Int, count: Int)

    fun onRemoved(position: Int, count: Int)

}
