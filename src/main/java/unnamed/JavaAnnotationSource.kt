/*
 * Lets an annotation owner also expose the reflection element its annotations come from, alongside
 * lookup by qualified name and the full annotation list.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner

/**
 * A [JavaAnnotationOwner] backed by a reflection [AnnotatedElement].
 */
public interface JavaAnnotationSource : JavaAnnotationOwner {
    public fun getAnnotatedElement(): AnnotatedElement

    override fun findAnnotation(fqName: tn4): d59?

    override val annotations: List<d59>
}
