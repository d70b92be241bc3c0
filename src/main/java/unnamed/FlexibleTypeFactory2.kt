/*
 * Declares how a flexible type is built from a type proto, its flexible id and lower and upper
 * bounds.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

interface FlexibleTypeFactory2 {
    fun createFlexibleType(proto: ProtoBuf.Type, flexibleId: String, lowerBound: ActionModel, upperBound: ActionModel): KotlinType

    /**
     * Used where flexible types are not expected: every call throws IllegalArgumentException.
     */
    object NoOpFlexibleTypeFactory: FlexibleTypeFactory2 {
        override fun createFlexibleType(proto: ProtoBuf.Type, flexibleId: String, lowerBound: ActionModel, upperBound: ActionModel): KotlinType {
            throw IllegalArgumentException("This method should not be used.")
        }
    }
}
