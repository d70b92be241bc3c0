/*
 * Builds source elements for Java elements by wrapping each in JavaSourceElementImpl, which always
 * reports no containing source file.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElement
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement

object JavaSourceElementProvider : JavaSourceElementFactory {
    override fun source(javaElement: JavaElement): JavaSourceElement {
        // The cast throws ClassCastException for any JavaElement that is not a JavaSourceObject.
        return JavaSourceElementImpl(javaElement as JavaSourceObject)
    }

    class JavaSourceElementImpl(override val javaElement: JavaSourceObject) : JavaSourceElement {
        override fun getContainingFile(): SourceFile {
            return SourceFile.NO_SOURCE_FILE
        }

        override fun toString(): String {
            return javaClass.name + ": " + javaElement
        }
    }
}
