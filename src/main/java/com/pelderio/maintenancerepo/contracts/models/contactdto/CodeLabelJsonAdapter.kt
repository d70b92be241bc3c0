/*
 * Moshi adapter for CodeLabel. fromJson reads code and label through one nullable string adapter,
 * marks each key it sees in a mask and chooses a constructor from that mask. toJson writes both
 * keys.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CodeLabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CodeLabel>() {
    /**
     * Index 0 is code and index 1 is label in the when below.
     */
    private val options = JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Holds the defaults constructor after its first reflective lookup, so later partial objects
     * skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<CodeLabel>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(CodeLabel)")
    }

    /**
     * Returns a CodeLabel for any JSON object, even an empty one, because neither field is
     * required.
     */
    override fun fromJson(reader: JsonReader): CodeLabel? {
        var code: String? = null
        var label: String? = null
        // each read field clears its bit; -4 means both were present
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return CodeLabel(
                code,
                label
            )
        } else {
            // With one key absent, for example when only label is read, the mask is -2 and bit 0
            // tells the constructor to default code to null. If neither key is read, the mask
            // stays -1.
            val localConstructor =
                constructorRef
                    ?: CodeLabel::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // The trailing null is passed for the marker parameter.
            return localConstructor.newInstance(
                code,
                label,
                mask0,
                null
            )
        }

    }

    override fun toJson(
        writer: JsonWriter,
        value: CodeLabel?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

}
