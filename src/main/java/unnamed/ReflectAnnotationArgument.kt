/*
 * Wraps a native Java annotation as an annotation-valued argument; its annotation property passes
 * the wrapped annotation to d59 on every read.
 */
package unnamed

import java.lang.annotation.Annotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationAsAnnotationArgument

internal class ReflectAnnotationArgument(
    owner: AnnotationOwnerForMember?,
    private val nativeAnnotation: Annotation
) : JavaAnnotationValue(owner, null), JavaAnnotationAsAnnotationArgument {
    override val annotation: JavaAnnotation
        get() = d59(nativeAnnotation)
}
