/*
 * Converts RadioTypeSchema to and from JSON with nullable string keys code, label and group.
 * fromJson steps through the object and decodes each known key with one shared adapter, while a
 * mask marks which keys were seen. A full set of keys goes straight to the data class constructor.
 * A partial set goes through a reflective default-argument constructor, which is cached in
 * constructorRef after its first use. toJson emits all three keys in a fixed order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class RadioTypeSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RadioTypeSchema>() {
    /**
     * fromJson relies on these positions, 0 to 2, to pick the variable that each value goes into.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "code")

    @Volatile
    private var constructorRef: Constructor<RadioTypeSchema>? = null

    override fun fromJson(reader: JsonReader): RadioTypeSchema {
        var code: String? = null
        var label: String? = null
        var group: String? = null
        // Each key found clears its bit, so any bit still set after the loop marks a parameter
        // that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped with their whole value, nested objects included, so
                    // extra fields in the input do not cause a failure.
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0, 1 and 2 are all clear. An empty object keeps the mask at -1 and so
        // builds an instance with all three fields at their null defaults through the reflective
        // path.
        if (mask0 == -8) {
            return RadioTypeSchema(
                code = code,
                label = label,
                group = group
            )
        } else {
            // The types looked up here have to line up with the arguments given below: three
            // strings, the mask and a null marker.
            val localConstructor: Constructor<RadioTypeSchema> = this.constructorRef ?:
                    RadioTypeSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
            return localConstructor.newInstance(
                code,
                label,
                group,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RadioTypeSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field still gets its name written, and the writer's serializeNulls setting
        // decides whether the pair survives.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.endObject()
    }

    /**
     * The capacity of 37 is exactly 21 + 15 + 1, the length of the prefix, the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RadioTypeSchema").append(')')
    }
}
