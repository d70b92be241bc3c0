/*
 * Moshi adapter for AddCardResponseSchema that accepts a missing or null cardId. A bit mask
 * records whether cardId appeared, and that choice picks between the plain constructor and a
 * reflected constructor that fills in defaults.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AddCardResponseSchema].
 */
public class AddCardResponseSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCardResponseSchema>() {
    /**
     * The reflected constructor is looked up the first time it is needed and then cached; volatile
     * makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AddCardResponseSchema>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("cardId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardId"
    )

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(AddCardResponseSchema)")
    }

    public override fun fromJson(reader: JsonReader): AddCardResponseSchema {
        reader.beginObject()
        var cardId: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is kept as null here, unlike an absent key, which takes the
                    // default.
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1, and reading cardId clears bit 0, so -1 and inv(1) = -2; a value
        // of -2 therefore means the key was seen.
        if (mask0 == -2) {
            return AddCardResponseSchema(
                    cardId = cardId,
            )
        }
        // Missing properties take their defaults through the synthetic constructor
        val localConstructor: Constructor<AddCardResponseSchema> = this.constructorRef
                ?: AddCardResponseSchema::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // When the key is absent, the mask stays -1 with bit 0 set, so the constructor ignores the
        // null argument and uses the default empty string; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(cardId, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, lhs: AddCardResponseSchema?) {
        if (lhs == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, lhs.cardId)
        writer.endObject()
    }
}
