/*
 * Wraps an AnnotationList as a Combinable: plus merges both lists into a new set, and equality and
 * hashing depend only on the wrapped list.
 */
package unnamed

import kotlin.reflect.KClass

class AnnotationSet(val annotations: AnnotationList) : Combinable<AnnotationSet>() {
    override val updates: KClass<out AnnotationSet>
        get() = AnnotationSet::class

    /**
     * A null operand returns this same instance unchanged rather than a copy.
     */
    override operator fun plus(other: AnnotationSet?): AnnotationSet {
        if (other == null) {
            return this
        }
        val mergedList = merge(annotations, other.annotations)
        return AnnotationSet(mergedList)
    }

    override operator fun minus(other: AnnotationSet?): AnnotationSet? {
        // An equal set gives back this; any other set, or null, gives null.
        return if (other == this) {
            this
        } else {
            null
        }
    }

    override fun hashCode(): Int {
        return annotations.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is AnnotationSet) {
            false
        } else {
            other.annotations == this.annotations
        }
    }
}
