/*
 * Boxes one mutable Int so every holder sees each update.
 */
package unnamed

class MutableIntRef(var element: Int = 0) {
    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
