/*
 * Pairs a recompose scope with a location and mutable instances, and reports whether the scope is
 * invalid for those instances.
 */
package unnamed

import androidx.compose.runtime.RecomposeScopeImpl

class ScopeInstanceRecord(
    val scope: RecomposeScopeImpl,
    val location: Int,
    var instances: Any?
) {
    val isInvalid: Boolean
        get() = scope.isInvalidFor(instances)
}
