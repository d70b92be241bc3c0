/*
 * Marker interface that adds no members to the Kotlin reflection descriptor type it extends.
 */
package unnamed;

public interface ReflectionDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.h {
}
