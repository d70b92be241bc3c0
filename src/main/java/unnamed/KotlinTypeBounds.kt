/*
 * Extension properties that unwrap a KotlinType and, when it is a FlexibleType, take its lower or
 * upper bound, else return the unwrapped type itself. asFlexibleType throws ClassCastException
 * when the type is not flexible.
 */
package unnamed

val KotlinType.asFlexibleType: FlexibleType
    get() = unwrap() as FlexibleType

val KotlinType.isFlexibleType: Boolean
    get() = unwrap() is FlexibleType

val KotlinType.lowerBoundIfFlexible: KotlinType2
    get() = when (val type = unwrap()) {
        is FlexibleType -> {
            type.lowerBound
        }
        is KotlinType2 -> {
            type
        }
    }

val KotlinType.upperBoundIfFlexible: KotlinType2
    get() = when (val type = unwrap()) {
        is FlexibleType -> {
            type.upperBound
        }
        is KotlinType2 -> {
            type
        }
    }
