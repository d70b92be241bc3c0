/*
 * Helpers over annotation arrays that either find the first annotation whose class id matches
 * fqName, returning null if none does, or wrap every annotation in order.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId

internal fun Array<Annotation>.findAnnotation(fqName: FqName): AnnotationWrapper? {
    for (annotation in this) {
        if (annotation.annotationClass.java.classId.asSingleFqName() == fqName) {
            return AnnotationWrapper(annotation)
        }
    }
    return null
}

internal fun Array<Annotation>.toAnnotationList(): List<AnnotationWrapper> = map {
    AnnotationWrapper(it)
}
