/*
 * Reads and writes OptionSchema as a JSON object with the keys "code", "group", "label" and
 * "order", all strings that may be null. fromJson reads each known key through one shared nullable
 * string adapter, skips unknown keys, and records in mask0 which keys were seen. If all four were
 * seen it calls the normal constructor; otherwise it hands the mask to the Kotlin default-argument
 * constructor so absent keys take their declared null defaults. toJson always writes all four keys
 * in the same order.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OptionSchema>() {
    /**
     * The index in this list is what selectName returns, so the order here must match the when
     * branches 0 to 3 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "group", "label", "order")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "code"
        )

    /**
     * Caches the reflective constructor lookup so it usually runs once per adapter instance;
     * volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<OptionSchema>? = null

    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(OptionSchema)") }

    override fun fromJson(reader: JsonReader): OptionSchema {
        var code: String? = null
        var group: String? = null
        var label: String? = null
        var order: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    order = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has the low four bits clear, meaning every key appeared; for example, JSON
        // with only "code" and "label" leaves mask0 at 0xfffffffa, with bits 1 and 3 still set, so
        // group and order get defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return OptionSchema(
                code = code,
                group = group,
                label = label,
                order = order
            )
        } else {
            val localConstructor: Constructor<OptionSchema> = this.constructorRef
                ?: OptionSchema::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                group,
                label,
                order,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OptionSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("order")
        nullableStringAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
