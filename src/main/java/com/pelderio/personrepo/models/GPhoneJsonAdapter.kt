/*
 * Reads and writes GPhone as a JSON object, using one nullable String adapter for all five keys.
 * fromJson clears one bit of mask0 for each key it finds. When all five were seen it calls
 * GPhone's constructor directly; otherwise it uses the reflected default-argument constructor,
 * cached in constructorRef, so missing properties keep their defaults. toJson writes the five keys
 * in the same order as options.
 */
package com.pelderio.personrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GPhoneJsonAdapter(moshi: Moshi) : JsonAdapter<GPhone>() {
    /**
     * Looked up on the first incomplete object and then reused; volatile so other threads see the
     * stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GPhone>? = null

    /**
     * selectName returns the index of a name in this list, which the branches of fromJson rely on;
     * unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneValue", "phoneType",
            "areaCode", "creationDate", "modificationDate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phoneValue")

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(GPhone)")
        }.toString()
    }

    override fun fromJson(reader: JsonReader): GPhone {
        var phoneValue: String? = null
        var phoneType: String? = null
        var areaCode: String? = null
        var creationDate: String? = null
        var modificationDate: String? = null
        // One bit per constructor parameter; a cleared bit means the value was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    phoneType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    areaCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    modificationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown key: skip its name and value to land on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five constructor parameters were read: call the primary constructor directly.
        if (mask0 == 0xffffffe0.toInt()) {
            // Five cleared bits leave 0xFFFFFFE0. Without areaCode, bit 0x4 stays set, mask0 is
            // 0xFFFFFFE4, and the default-argument path below runs instead.
            return GPhone(
                    phoneValue,
                    phoneType,
                    areaCode,
                    creationDate,
                    modificationDate
            )
        }
        // Otherwise use the synthetic constructor so missing parameters take their defaults.
        val localConstructor: Constructor<GPhone> = this.constructorRef
            ?: GPhone::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each set bit in mask0 makes that parameter take its default, which is null for every
        // GPhone property, regardless of the value passed.
        return localConstructor.newInstance(
                phoneValue,
                phoneType,
                areaCode,
                creationDate,
                modificationDate,
                mask0,
                null
        )
    }

    /**
     * Throws on null input; every key is written, and with serializeNulls off JsonWriter omits
     * those whose value is null.
     */
    override fun toJson(writer: JsonWriter, value_: GPhone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneValue")
        nullableStringAdapter.toJson(writer, value_.phoneValue)
        writer.name("phoneType")
        nullableStringAdapter.toJson(writer, value_.phoneType)
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)
        writer.name("creationDate")
        nullableStringAdapter.toJson(writer, value_.creationDate)
        writer.name("modificationDate")
        nullableStringAdapter.toJson(writer, value_.modificationDate)
        writer.endObject()
    }
}
