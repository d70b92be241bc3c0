/*
 * Contract for a serialization format that turns values into byte arrays and back using kotlinx
 * serialization strategies, while also exposing its serializers module through
 * SerializersModuleHolder.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule

interface ByteArraySerialFormat: SerializersModuleHolder{
        fun <T> encodeToByteArray(serializer: SerializationStrategy<in T>, value: T): ByteArray

        fun <T> decodeFromByteArray(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T

        override val serializersModule: SerializersModule
    }
