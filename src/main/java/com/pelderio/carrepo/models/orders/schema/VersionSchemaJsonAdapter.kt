/*
 * Reads and writes VersionSchema as a JSON object with "code" and "label" keys, using one nullable
 * string adapter for both. While reading, fromJson tracks which keys appeared in a bit mask. When
 * both keys appear it calls the plain constructor; otherwise it calls the defaults constructor,
 * located once by reflection and cached, and passes it the mask. toJson always writes both keys,
 * including null values.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VersionSchemaJsonAdapter(moshi: Moshi): JsonAdapter<VersionSchema>() {
    /**
     * Index order here matters: selectName returns 0 for "code" and 1 for "label", matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Lazily cached reflective constructor; volatile so a value set by one thread is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VersionSchema>? = null

    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(").append("VersionSchema").append(')').toString()

    override fun fromJson(reader: JsonReader): VersionSchema {


        reader.beginObject()
        // each bit stays set while its property is absent from the JSON
        var mask0 = -1
        var code: String? = null
        var label: String? = null

        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in the payload
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Starting from -1 (all bits set), clearing bit 0 and bit 1 leaves binary ...11111100,
        // which is -4, so this branch runs only when both keys were read.
        if (mask0 == -4) {
            return VersionSchema(code, label)
        }
        // absent properties take their defaults through the synthetic constructor
        val localConstructor: Constructor<VersionSchema> = this.constructorRef
            ?: VersionSchema::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The remaining mask bits tell the constructor which parameters to replace with their
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(code, label, mask0, null)
    }

    override fun toJson(writer: JsonWriter,
                        value: VersionSchema?) {
        if (value == null) {
            // Null is rejected here rather than written as JSON null.
            throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            this.nullableStringAdapter.toJson(writer, value.code)
            writer.name("label")
            this.nullableStringAdapter.toJson(writer, value.label)
            writer.endObject()
        }
    }

}
