/*
 * Wraps a constant value as a Java literal annotation argument with an optional owner.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaLiteralAnnotationArgument

internal class LiteralAnnotationArgument(owner: AnnotationOwner?, override val value: Any) : JavaAnnotationValue(owner), JavaLiteralAnnotationArgument
