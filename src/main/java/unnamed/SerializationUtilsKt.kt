/*
 * Looks up the polymorphic serializer by class name when decoding or by runtime class when
 * encoding, and calls throwSubtypeNotRegistered when the lookup returns null.
 */
package unnamed

public fun <T> e1<T>.findPolymorphicSerializer(decoder: i81, klassName: String?): rk3<out T> =
    findPolymorphicSerializerOrNull(decoder, klassName) ?: throwSubtypeNotRegistered(klassName, baseClass)

public fun <T : Any> e1<T>.findPolymorphicSerializer(encoder: kz3, value: T): bu9<T> =
    findPolymorphicSerializerOrNull(encoder, value) ?: throwSubtypeNotRegistered(value::class, baseClass)
