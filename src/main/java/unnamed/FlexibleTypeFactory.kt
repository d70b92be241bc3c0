/*
 * Builds a Kotlin type from proto data and two simple-type bounds, choosing the result by the
 * flexible id string.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

internal object FlexibleTypeFactory : FlexibleTypeFactory2 {
    override fun createFlexibleType(
        proto: ProtoBuf.Type,
        flexibleId: String,
        lowerBound: SimpleType,
        upperBound: SimpleType
    ): KotlinType =
        if (flexibleId == "kotlin.jvm.PlatformType") {
            // Only the kotlin.jvm.PlatformType id gives a real type: a RawTypeImpl when the proto
            // check passes, otherwise the KotlinTypeFactory call on the same bounds.
            if (proto.w(JvmProtoBuf.g))
                RawTypeImpl(lowerBound, upperBound)
            else
                KotlinTypeFactory.d(lowerBound, upperBound)
        } else {
            // Any other id gives an error type that carries the id and both bounds as text.
            ErrorTypes.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
        }
}
