/*
 * Converts ModelSchema to and from a JSON object with the keys code, label and group, each read
 * and written as a nullable string through one shared adapter. fromJson matches each name against
 * a fixed options table and clears one bit of a mask per key it finds. That mask then decides
 * whether the plain constructor is called or a reflective default-argument constructor, which is
 * looked up once and kept in constructorRef. toJson writes the three keys back in a fixed order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ModelSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModelSchema>() {
    /**
     * The position of each name here must match the when branches in fromJson: code is 0, label is
     * 1 and group is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "code")

    @Volatile
    private var constructorRef: Constructor<ModelSchema>? = null

    override fun fromJson(reader: JsonReader): ModelSchema {
        var code: String? = null
        var label: String? = null
        var group: String? = null
        // All bits start set and each key found clears its own bit. A JSON null still clears the
        // bit, so a key that is present but null is told apart from a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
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
        // Clearing bits 0, 1 and 2 from -1 leaves -8, so this branch runs only when all three keys
        // were read. For example, with only code present the mask is -2, and the else branch
        // passes it on so that label and group take their declared defaults.
        if (mask0 == -8) {
            return ModelSchema(
                code = code,
                label = label,
                group = group
            )
        } else {
            // The parameter types must match Kotlin's default-argument constructor: the three
            // strings, then the int mask, then the marker. If two threads race here, both may look
            // the constructor up, and either result is stored.
            val localConstructor: Constructor<ModelSchema> = this.constructorRef ?:
                    ModelSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                label,
                group,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ModelSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written even when a value is null, and a writer with serializeNulls
        // off then drops that name.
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
     * The capacity of 33 is exactly the length of the finished text: 21 for the prefix, 11 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ModelSchema").append(')')
    }
}
