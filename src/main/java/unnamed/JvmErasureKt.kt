/*
 * Computes the JVM erasure class of a reflected type or classifier. Classes map to themselves, and
 * type parameters map to the erasure of one of their bounds.
 */
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

val KType.jvmErasure: KClass<*>
    get() = classifier?.jvmErasure ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

val KClassifier.jvmErasure: KClass<*>
    get() = when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            // Prefer the first bound that is a real class (not an interface or annotation)
            (this.upperBounds.firstOrNull { bound ->
                val declarationDescriptor = (bound as KTypeImpl).type.constructor.declarationDescriptor
                declarationDescriptor is ClassDescriptor &&
                    declarationDescriptor.kind != ClassKind.INTERFACE &&
                    declarationDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull())?.jvmErasure ?: Reflection.getOrCreateKotlinClass(Any::class.java)
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }
