/*
 * Contract for items that expose a position and a text label.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.Position

interface LocatedItem {
    val position: Position
    fun getLabel(): String
}
