/*
 * Exposes composition groups; find returns null unless an implementer overrides it.
 */
package unnamed

import androidx.compose.runtime.tooling.CompositionGroup

internal interface CompositionGroupSet {
    val compositionGroups: Iterable<CompositionGroup>

    fun find(key: Any?): CompositionGroup? = null

    fun isEmpty(): Boolean
}
