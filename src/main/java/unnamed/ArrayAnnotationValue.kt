/*
 * Array annotation argument that turns its raw values into unnamed annotation values.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument

class ArrayAnnotationValue(
    owner: AnnotationOwner,
    private val values: Array<Any?>
) : JavaAnnotationValue(owner, null), JavaArrayAnnotationArgument {
    /**
     * A new list is built on every call, and a null element fails the !! check.
     */
    override fun getElements(): List<JavaAnnotationValue> =
        values.map { JavaAnnotationValue.fromValue(it!!, null) }
}
