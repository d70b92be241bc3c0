/*
 * Stores a float anchor for each key; putting the same key again replaces its earlier value.
 */
package unnamed

class AnchorMap<T> {

    internal val anchors = mutableMapOf<T, Float>()

    fun at(key: T, anchor: Float) {
        anchors.put(key, anchor)
    }
}
