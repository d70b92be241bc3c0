/*
 * Maps OptionSchema to and from JSON objects with "code" and "label" string entries, which one
 * nullable String adapter both decodes and encodes. Reading marks each seen key in a bitmask. If
 * every key is present, the primary constructor runs. If any key is missing, the synthetic
 * defaults constructor runs instead; it is fetched by reflection on first need and kept in a
 * volatile field.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class OptionSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OptionSchema>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
				moshi.adapter(String::class.java, emptySet(), "code")
    @Volatile
    private var constructorRef: Constructor<OptionSchema>? = null

    override fun fromJson(reader: JsonReader): OptionSchema {
        var localOne: String? = null
        var localTwo: String? = null
        // Starts as all ones, with bit 0 for code and bit 1 for label; a bit still set at the end
        // means that field was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localOne = nullableStringAdapter.fromJson(reader)
                    // Unset the bit in the mask.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    localTwo = nullableStringAdapter.fromJson(reader)
                    // Unset the bit in the mask.
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Example: a body with only "label" clears bit 1 and leaves -3, so the else branch runs
        // and code gets its default.
        if (mask0 == -0x00000004) {
            return OptionSchema(localOne, localTwo)
        } else {
            // Some fields were missing: use the synthetic defaults constructor, looked up once and cached.
            var constructor = this.constructorRef
            // Concurrent first calls may both perform the lookup, and each stores an equivalent
            // constructor.
            if (constructor == null) {
                constructor = OptionSchema::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java
                )
                this.constructorRef = constructor
            }
            return constructor.newInstance(localOne, localTwo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OptionSchema?) {
        // Throws rather than writing JSON null when the instance is missing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * 34 matches the length of "GeneratedJsonAdapter(OptionSchema)".
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("OptionSchema").append(')') }
}
