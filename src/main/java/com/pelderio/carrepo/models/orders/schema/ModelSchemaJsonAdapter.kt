/*
 * Converts ModelSchema to and from a JSON object keyed "code" and "label", sending each value
 * through one shared nullable String adapter. fromJson records which keys appeared in a bitmask,
 * then calls either the primary constructor or a reflective defaults constructor that is looked up
 * once and cached. toJson writes both keys in a fixed order and rejects a null instance.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ModelSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ModelSchema>() {

    /**
     * selectName returns each name's index in this list, so "code" is 0 and "label" is 1 in the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "code")
    @Volatile
    private var constructorRef: Constructor<ModelSchema>? = null

    override fun fromJson(reader: JsonReader): ModelSchema {
        var localReaderFirst: String? = null
        var localReaderSecond: String? = null
        // Bits still set at the end mark the parameters that the defaults constructor must fill
        // with their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, a repeated key keeps its last value, and an explicit JSON
            // null still clears that key's bit.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localReaderFirst = nullableStringAdapter.fromJson(reader)
                    // Unset the bit in the mask.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    localReaderSecond = nullableStringAdapter.fromJson(reader)
                    // Unset the bit in the mask.
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were seen; with only "code" present
        // mask0 is -2, and bit 1 makes label take its default.
        if (mask0 == -0x00000004) {
            return ModelSchema(localReaderFirst, localReaderSecond)
        } else {
            // Some fields were missing: use the synthetic defaults constructor, looked up once and cached.
            var constructor = this.constructorRef
            if (constructor == null) {
                constructor = ModelSchema::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    kotlin.jvm.internal.DefaultConstructorMarker::class.java
                )
                this.constructorRef = constructor
            }
            return constructor.newInstance(localReaderFirst, localReaderSecond, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ModelSchema?) {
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
     * 33 is the exact length of "GeneratedJsonAdapter(ModelSchema)".
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("ModelSchema").append(')') }
}
