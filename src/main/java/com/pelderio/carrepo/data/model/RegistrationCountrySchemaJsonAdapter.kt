/*
 * Converts RegistrationCountrySchema to and from JSON objects with a single "code" key. fromJson
 * reads the value into a local and records in a bit mask whether the key appeared. It then builds
 * the object with the plain constructor, or with Kotlin's default-argument constructor, which is
 * found by reflection and cached in constructorRef. toJson always writes the "code" key and throws
 * on a null value.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class RegistrationCountrySchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegistrationCountrySchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "code"
    )

    @Volatile
    private var constructorRef: Constructor<RegistrationCountrySchema>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RegistrationCountrySchema").append(')')
    }

    override fun fromJson(reader: JsonReader): RegistrationCountrySchema {
        var code: String? = null
        // Starts with all bits set, and bit 0 is cleared once "code" is read, even when its value
        // is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so every parameter was supplied and no defaults are needed.
        if (mask == -2) {
            return RegistrationCountrySchema(
                code = code,
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = RegistrationCountrySchema::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // A set bit in mask tells the constructor to use that parameter's default in place of the
        // passed null, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            code,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationCountrySchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
