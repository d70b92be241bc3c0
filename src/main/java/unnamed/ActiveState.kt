/*
 * Singleton state marker whose only behaviour is printing itself as "Active".
 */
package unnamed

private object ActiveState : StateMarker {
    override fun toString(): String = "Active"
}
