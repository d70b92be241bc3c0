/*
 * Converts InvoiceInfo to and from a JSON object with the keys ratePlan and ratePlanCharge,
 * reading and writing both through one nullable String adapter. fromJson records in a bit mask
 * which keys appeared. It then calls either the primary constructor or a defaults constructor
 * found by reflection and cached in constructorRef. toJson always writes both keys in a fixed
 * order.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InvoiceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceInfo>() {
    /**
     * selectName returns 0 for ratePlan and 1 for ratePlanCharge, so this order picks both the
     * when branch and the mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ratePlan", "ratePlanCharge")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ratePlan")

    @Volatile
    private var constructorRef: Constructor<InvoiceInfo>? = null

    /**
     * 33 is the exact length: 21 characters of prefix, 11 for InvoiceInfo and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("InvoiceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): InvoiceInfo {
        var ratePlan: String? = null
        var ratePlanCharge: String? = null
        // All bits start set, and each key read clears its own bit, so a bit still set marks a
        // property left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ratePlan = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ratePlanCharge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when both low bits are cleared is mask0 0xfffffffc. For example, {"ratePlan":"A"}
        // leaves 0xfffffffe and falls through. An explicit JSON null still clears its bit.
        if (mask0 == 0xfffffffc.toInt()) {
            return InvoiceInfo(
                ratePlan = ratePlan,
                ratePlanCharge = ratePlanCharge
            )
        }
        // This is Kotlin's synthetic defaults constructor: the values, the mask and a marker
        // passed as null. Each set mask bit makes it use the declared default for that property.
        val localConstructor = constructorRef ?:
            InvoiceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            ratePlan,
            ratePlanCharge,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceInfo?) {
        // Null input throws; an adapter wrapped with nullSafe() handles null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ratePlan")
        nullableStringAdapter.toJson(writer, value_.ratePlan)
        writer.name("ratePlanCharge")
        nullableStringAdapter.toJson(writer, value_.ratePlanCharge)
        writer.endObject()
    }
}
