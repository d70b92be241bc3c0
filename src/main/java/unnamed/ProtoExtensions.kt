package unnamed

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension

/**
 * Gets the extension if present, returns null in case of absence
 */
fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getExtensionOrNull(extension: GeneratedExtension<M, T>): T? {
    // Presence is checked first so an absent extension yields null instead of its default value.
    return if (hasExtension(extension)) getExtension(extension) else null
}

/**
 * Gets the index value of repeated extension if present, returns null in case of absence
 */
fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getRepeatedExtensionOrNull(extension: GeneratedExtension<M, MutableList<T>>, index: Int): T? {
    // Only indices below the element count are read; with 3 elements, index 3 gives null.
    return if (index<getExtensionCount(extension)) getExtension(extension, index) else null
}
