/*
 * Describes a HashMap by handing its key and value descriptors to MapLikeDescriptor under the name
 * kotlin.collections.HashMap.
 */
package unnamed

internal class HashMapDescriptor(keyDesc: SerialDescriptor, valueDesc: SerialDescriptor) :
    MapLikeDescriptor("kotlin.collections.HashMap", keyDesc, valueDesc)
