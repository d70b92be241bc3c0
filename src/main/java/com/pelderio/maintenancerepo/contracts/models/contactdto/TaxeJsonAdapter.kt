/*
 * Converts Taxe to and from JSON with Moshi. fromJson decodes known keys into five local slots and
 * clears one mask bit per key it reads. It then builds Taxe either directly or through a cached
 * reflective constructor that applies defaults for missing keys. toJson writes all five properties
 * in table order, and one String and one Double delegate are each shared by the fields of their
 * type.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** JSON adapter for [Taxe]. */
@Suppress("unused")
class TaxeJsonAdapter(moshi: Moshi) : JsonAdapter<Taxe>() {
    /**
     * Positions 0 to 4 here are both the indices selectName returns and the bit numbers cleared in
     * fromJson, so the order must stay aligned.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("taxCode", "taxType", "taxValue", "value", "valueType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "taxCode")

    /**
     * javaObjectType requests the boxed Double so that taxValue and value can be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi
        .adapter(Double::class.javaObjectType, emptySet(), "taxValue")

    @Volatile
    private var constructorRef: Constructor<Taxe>? = null

    /**
     * 26 is the result's exact length: 21 for "GeneratedJsonAdapter(", 4 for "Taxe" and 1 for ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Taxe").append(')')
    }

    override fun fromJson(reader: JsonReader): Taxe {
        var result0: String? = null
        var result1: String? = null
        var result2: Double? = null
        var result3: Double? = null
        var result4: String? = null
        // Starts with every bit set; bits 0 to 4 are cleared as taxCode, taxType, taxValue, value
        // and valueType are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // All five keys present leaves 0xffffffe0. JSON with only "taxCode" and "value" gives
        // 0xfffffff6 instead, which takes the reflective path with bits 1, 2 and 4 still set.
        if (mask0 == 0xffffffe0.toInt()) {
            return Taxe(
                taxCode = result0,
                taxType = result1,
                taxValue = result2,
                value = result3,
                valueType = result4
            )
        }
        // The trailing Int and marker parameters select Kotlin's default-argument constructor;
        // apply stores the freshly found constructor in the cache and still yields the constructor
        // itself.
        val localConstructor = constructorRef ?: Taxe::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }
        // The mask passes through unchanged so each set bit gives that property its null default;
        // the final null fills the marker slot.
        return localConstructor.newInstance(
            result0,
            result1,
            result2,
            result3,
            result4,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Taxe?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each property is named even when null, and the writer's serializeNulls setting decides
        // whether such entries appear.
        writer.beginObject()
        writer.name("taxCode")
        nullableStringAdapter.toJson(writer, value_.taxCode)
        writer.name("taxType")
        nullableStringAdapter.toJson(writer, value_.taxType)
        writer.name("taxValue")
        nullableDoubleAdapter.toJson(writer, value_.taxValue)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("valueType")
        nullableStringAdapter.toJson(writer, value_.valueType)
        writer.endObject()
    }
}
