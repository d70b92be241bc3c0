/*
 * Single-method contract that supplies the current state as a LocatedItem.
 */
package unnamed

interface StateProvider {
    fun getState(): LocatedItem
}
