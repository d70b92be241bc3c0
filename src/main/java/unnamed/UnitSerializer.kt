// ObjectSerializer is published but internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ObjectSerializer

public object UnitSerializer : KSerializer<Unit> {
    /**
     * Delegates to the library's object serializer, so Unit encodes as an empty structure named
     * kotlin.Unit.
     */
    private val serializer = ObjectSerializer("kotlin.Unit", Unit)

    override val descriptor: SerialDescriptor get() = serializer.descriptor

    override fun serialize(encoder: Encoder, value: Unit) {
        serializer.serialize(encoder, value)
    }

    /**
     * The delegate's result is returned, so the return type is the Unit that this serializer handles.
     */
    override fun deserialize(decoder: Decoder): Unit {
        return serializer.deserialize(decoder)
    }
}
