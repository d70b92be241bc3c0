/*
 * Wraps a fixed list of annotation descriptors as an AnnotationList, passing emptiness checks,
 * iteration and the string form straight to that list.
 */
package unnamed

class AnnotationList2(private val annotations: List<AnnotationDescriptor>) : AnnotationList {

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }

    override fun toString(): String {
        return annotations.toString()
    }
}
