/*
 * Wraps a Java annotation; b() always returns the constant v4a.a.
 */
package unnamed

import java.lang.annotation.Annotation

internal class AnnotationSourceElement(val annotation: Annotation) : u4a {
    override fun b(): v4a = v4a.a
}
