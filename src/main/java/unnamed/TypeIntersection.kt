/*
 * Intersects a list of types while keeping flexibility. Any error input gives an intersection
 * error type. Inputs that are all simple are intersected directly. Otherwise the result is a
 * flexible type whose lower bound is the intersection of the lower bounds and whose upper bound is
 * the intersection of the upper bounds.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

internal fun intersectTypes(types: List<UnwrappedType>): UnwrappedType {
    return when (types.size) {
        // An empty list breaks the precondition and throws IllegalStateException.
        0 -> error("Expected some types")
        // A single type is returned unchanged, without any intersecting.
        1 -> types.single()
        else -> {
            var hasErrorType = false
            var hasFlexible = false

            // One pass collects the lower bounds and records whether any error or flexible type
            // was seen. The return inside the lambda leaves the whole function, not just the map.
            val intersected = types.map {
                hasErrorType = hasErrorType || it.isError
                when (it) {
                    is SimpleType -> it
                    is FlexibleType -> {
                        // such a flexible type is itself the result of the intersection
                        if (kotlin.reflect.jvm.internal.impl.types.g.a(it)) return it
                        hasFlexible = true
                        it.lowerBound
                    }
                }
            }

            when {
                hasErrorType -> {
                    // The error type carries the input list's text for diagnostics.
                    ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                !hasFlexible -> {
                    TypeIntersector.intersectTypes(intersected)
                }
                else -> {
                    // Upper bounds come from the original list, so simple types contribute
                    // themselves and flexible ones their upper bound. For inputs A and B..C the
                    // lower bound is A∩B and the upper bound is A∩C.
                    val upperBounds = types.map { it.upperIfFlexible() }

                    KotlinTypeFactory.flexibleType(
                        TypeIntersector.intersectTypes(intersected),
                        TypeIntersector.intersectTypes(upperBounds)
                    )
                }
            }
        }
    }
}
