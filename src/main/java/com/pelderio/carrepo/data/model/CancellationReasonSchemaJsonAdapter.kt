/*
 * Converts CancellationReasonSchema to and from a JSON object with the keys code and label, both
 * handled by one nullable String adapter. fromJson records in a bitmask which keys appeared. When
 * a key is missing, it builds the object through a reflected constructor so the class's own
 * defaults fill the gaps, and it looks that constructor up once and caches it.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class CancellationReasonSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<CancellationReasonSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                emptySet(), "code")

    /**
     * Set on the first fallback in fromJson; two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CancellationReasonSchema>? = null

    /**
     * Capacity 46 is the exact length of the appended text: 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("CancellationReasonSchema")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CancellationReasonSchema {
        reader.beginObject()
        var code: String? = null
        var label: String? = null
        // Each set low bit marks a parameter not yet seen: bit 0 is code, bit 1 is label.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is an explicit JSON null, so a null in the input
                    // overrides the class default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc (-4) means both bits were cleared. For example, {"code":"A"} leaves -2, so
        // label takes its declared default on the reflective path.
        if (mask == 0xfffffffc.toInt()) {
            return CancellationReasonSchema(code, label)
        } else {
            val localConstructor: Constructor<CancellationReasonSchema> = this.constructorRef ?:
                        CancellationReasonSchema::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker parameter, and the set bits in mask tell the
            // constructor which arguments to replace with defaults.
            return localConstructor.newInstance(code, label, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CancellationReasonSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.endObject()
    }
}
