/*
 * Converts Model to and from a JSON object with the string keys "code" and "label". Reading walks
 * the object once, fills locals through one shared nullable string adapter, and tracks which keys
 * appeared in a bit mask. Writing emits both keys in a fixed order. When a key is missing, the
 * mask is passed to Model's Kotlin default-argument constructor, which is found by reflection and
 * cached in constructorRef.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModelJsonAdapter(moshi: Moshi) : JsonAdapter<Model>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "code"
        )

    @Volatile
    private var constructorRef: Constructor<Model>? = null

    override fun toString(): String =
        buildString(27) { append("GeneratedJsonAdapter(Model)") }

    override fun fromJson(reader: JsonReader): Model {
        var code: String? = null
        var label: String? = null
        // Starts with every bit set; bit 0 is cleared when "code" is read and bit 1 when "label"
        // is read, even if the value is JSON null.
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
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared, so both keys were present and the plain
        // constructor is used; if only "code" came, mask0 is 0xfffffffe and the default path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return Model(
                code = code,
                label = label
            )
        } else {
            val localConstructor: Constructor<Model> = this.constructorRef
                ?: Model::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                label,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Model?) {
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
