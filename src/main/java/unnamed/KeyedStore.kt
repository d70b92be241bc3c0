/*
 * A contract that resolves a value, a key and a label from a ClassDescriptor, and that binds,
 * merges and normalizes KotlinType values.
 */
package unnamed

interface KeyedStore<T> {

    fun resolve(descriptor: ClassDescriptor): T

    fun keyOf(descriptor: ClassDescriptor): String

    fun labelOf(descriptor: ClassDescriptor): String

    fun bind(type: KotlinType, descriptor: ClassDescriptor)

    fun merge(types: Collection<KotlinType>): KotlinType

    fun normalize(kotlinType: KotlinType): KotlinType
}
