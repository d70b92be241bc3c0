/*
 * Converts PlugAndChargeSchema to and from JSON objects for Moshi. Reading walks the object's keys
 * and fills five locals through one shared nullable-string adapter. It also records in a bitmask
 * which keys appeared. When every key was present, the primary constructor builds the result.
 * Otherwise a Kotlin default-arguments constructor, found by reflection and then cached, is used
 * so that absent properties take their declared defaults. Writing emits all five names in a fixed
 * order.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlugAndChargeSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlugAndChargeSchema>() {

    /**
     * The key order here fixes the indexes that selectName returns below, from 0 for currentStatus
     * up to 4 for personId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "currentStatus", "emaId", "cardId", "vin", "personId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "currentStatus")

    @Volatile
    private var constructorRef: Constructor<PlugAndChargeSchema>? = null

    override fun fromJson(reader: JsonReader): PlugAndChargeSchema {
        var currentStatus: String? = null
        var emaId: String? = null
        var cardId: String? = null
        var vin: String? = null
        var personId: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentStatus = nullableStringAdapter.fromJson(reader)
                    // Bit 0 belongs to currentStatus. A repeated key overwrites the local and
                    // clears the same bit again, so the last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                    }
                1 -> {
                    emaId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                    }
                2 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                    }
                3 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                    }
                4 -> {
                    personId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                    }
                -1 -> {
            // A key that is not in options makes selectName return -1, and the key and its value
            // are both skipped, so extra fields are ignored.
            reader.skipName()
            reader.skipValue()
                        }
                        }
                        }
                        reader.endObject()
        // The mask matches only when all five low bits are cleared. For example, with only emaId
        // and vin present, just bits 1 and 3 are cleared, the comparison fails, and the defaults
        // path runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return PlugAndChargeSchema(
                currentStatus = currentStatus,
                emaId = emaId,
                cardId = cardId,
                vin = vin,
                personId = personId
                                                    )
                                        }

        // Some properties are missing: use the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PlugAndChargeSchema> =
                this.constructorRef ?:
                PlugAndChargeSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                                                                        }
                // The Kotlin defaults constructor takes the mask, where a set bit asks for that
                // parameter's default, and then the marker argument passed as null.
                return localConstructor.newInstance(
                    currentStatus,
                    emaId,
                    cardId,
                    vin,
                    personId,
            mask0,
                    null
                                                            )
                            }

    override fun toJson(writer: JsonWriter, value_: PlugAndChargeSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                        }
        // Names for all five properties are written in the options order, and null values are
        // passed on to the string adapter like any other value.
        writer.beginObject()
        writer.name("currentStatus")
        nullableStringAdapter.toJson(writer, value_.currentStatus)
                writer.name("emaId")
        nullableStringAdapter.toJson(writer, value_.emaId)
                writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)
                writer.name("vin")
        nullableStringAdapter.toJson(writer, value_.vin)
                writer.name("personId")
        nullableStringAdapter.toJson(writer, value_.personId)
                        writer.endObject()
                        }

    /**
     * The capacity 41 is exactly the length of the result,
     * GeneratedJsonAdapter(PlugAndChargeSchema).
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PlugAndChargeSchema")
        append(')')
            }
        }
