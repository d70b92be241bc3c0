/*
 * Converts ZePassUpdateCardSchema to and from JSON. fromJson matches keys through options, reads
 * each value with the shared string adapter and clears that field's bit in a mask. If every field
 * was seen it uses the plain constructor; otherwise it uses the default-argument one. toJson
 * writes all four fields in a fixed order.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class ZePassUpdateCardSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ZePassUpdateCardSchema>() {
    /**
     * The default-argument constructor is found by reflection once and cached; volatile makes the
     * cached value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ZePassUpdateCardSchema>? = null

    /**
     * The key order here fixes the indexes that selectName returns, and the when branches in
     * fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zePassId", "evcoId",
        "associatedCreditCardId", "zePassLabel")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "zePassId")

    /**
     * Capacity 44 is exactly the length of the resulting text: 21 + 22 + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ZePassUpdateCardSchema").append(')')
    }

    override fun fromJson(reader: JsonReader): ZePassUpdateCardSchema {
        // All bits start set; a cleared bit marks a field found in the JSON, even when its value
        // was null.
        var mask0 = -1
        reader.beginObject()
        var zePassId: String? = null
        var evcoId: String? = null
        var associatedCreditCardId: String? = null
        var zePassLabel: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra keys do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    zePassId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    evcoId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    associatedCreditCardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    zePassLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no default values are needed.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return ZePassUpdateCardSchema(
                zePassId,
                evcoId,
                associatedCreditCardId,
                zePassLabel
            )
        }
        // Example: if only zePassId and evcoId are present, the mask is 0xFFFFFFFC, and the
        // still-set bits 2 and 3 tell this constructor to use the defaults for
        // associatedCreditCardId and zePassLabel.
        val localConstructor: Constructor<ZePassUpdateCardSchema> =
        this.constructorRef ?: ZePassUpdateCardSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(zePassId,
            evcoId,
            associatedCreditCardId,
            zePassLabel,
            mask0,
            null)
    }

    /**
     * Throws instead of writing null, so callers that want null output must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ZePassUpdateCardSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zePassId")
        nullableStringAdapter.toJson(writer, value_.zePassId)
        writer.name("evcoId")
        nullableStringAdapter.toJson(writer, value_.evcoId)
        writer.name("associatedCreditCardId")
        nullableStringAdapter.toJson(writer, value_.associatedCreditCardId)
        writer.name("zePassLabel")
        nullableStringAdapter.toJson(writer, value_.zePassLabel)
        writer.endObject()
    }
}
