package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * Creates a [Json] instance from the settings of [from], adjusted by [builderAction].
 */
public fun Json(from: Json = Json.Default, builderAction: JsonBuilder.() -> Unit): Json {
    // The builder starts from the settings of from, so options left unset keep those values.
    val builder = JsonBuilder(from)
    builder.builderAction()
    // The new Json keeps the builder's serializersModule, so reified lookups on it see those
    // serializers.
    return JsonImpl(builder.build(), builder.serializersModule)
}

/**
 * Deserializes the given [element] into value of type [T] using deserializer retrieved from reified type parameter.
 */
public inline fun <reified T> Json.decodeFromJsonElement(element: JsonElement): T {
    // The serializer is looked up in this instance's serializersModule, so contextual serializers
    // registered there apply.
    return decodeFromJsonElement(serializersModule.serializer(), element)
}

/**
 * Serializes the given [value] into [JsonElement] using serializer retrieved from reified type parameter.
 */
public inline fun <reified T> Json.encodeToJsonElement(value: T): JsonElement {
    return encodeToJsonElement(serializersModule.serializer(), value)
}
