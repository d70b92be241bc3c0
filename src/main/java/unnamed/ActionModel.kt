/*
 * ActionModel is an abstract simple type whose nullable and attribute-replacing copies return
 * ActionModel again. Its text form lists the annotations, then the constructor, then the type
 * arguments, then a nullability mark.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

public abstract class ActionModel :
    UnwrappedSimpleType(),
    ExtendedMarker,
    TypeConstructorHolder {
    abstract override fun makeNullableAsSpecified(nullable: Boolean): ActionModel
    abstract override fun replaceAttributes(newAttributes: kotlin.reflect.jvm.internal.impl.types.p): ActionModel
    /**
     * Each annotation is rendered as "[...] " before the constructor. For example, a nullable type
     * with two arguments prints as Foo<A, B>?, while a non-null type with no arguments prints just
     * Foo.
     */
    override fun toString(): String = buildString {
        for (annotation in annotations) {
            append("[", DescriptorRenderer.j_2.renderAnnotation(annotation), "] ")
        }
        append(constructor)
        if (arguments.isNotEmpty()) {
            arguments.joinTo(this, ", ", "<", ">")
        }
        if (isMarkedNullable) append("?")
    }
}
