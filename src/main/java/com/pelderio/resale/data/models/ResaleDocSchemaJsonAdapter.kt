/*
 * Reads and writes ResaleDocSchema as a JSON object with one optional "temporaryUrl" string.
 * fromJson uses a bit mask to record whether that key appeared. It calls the primary constructor
 * when the key was present and a reflectively found defaults constructor when it was not. toJson
 * writes the key and hands its value to the nested string adapter.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ResaleDocSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResaleDocSchema>() {
    /**
     * selectName returns index 0 for "temporaryUrl" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("temporaryUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "temporaryUrl"
    )

    /**
     * Cached after the first lookup so the reflection runs only once; volatile so other threads
     * see the stored constructor, and a race just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResaleDocSchema>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ResaleDocSchema").append(')')
        }

    override fun fromJson(reader: JsonReader): ResaleDocSchema {
        var temporaryUrl: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    temporaryUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning temporaryUrl was present.
        if (mask0 == -2) {
            return ResaleDocSchema(
                temporaryUrl = temporaryUrl
            )
        }
        // Missing properties fall back to their defaults through the synthetic default constructor
        val localConstructor: Constructor<ResaleDocSchema> = this.constructorRef
            ?: ResaleDocSchema::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here mask0 is still -1, with every bit set, which tells the constructor to use the
        // default for temporaryUrl; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            temporaryUrl,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResaleDocSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temporaryUrl")
        nullableStringAdapter.toJson(writer, value_.temporaryUrl)
        writer.endObject()
    }
}
