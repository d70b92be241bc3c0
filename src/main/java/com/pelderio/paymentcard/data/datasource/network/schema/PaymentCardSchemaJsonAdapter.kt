/*
 * Converts PaymentCardSchema to and from JSON for Moshi, which finds this class by its name and
 * builds it with a Moshi instance. fromJson matches each key against a fixed option table and
 * reads the values through two child adapters. It also records, in a bit mask, which of the ten
 * properties appeared. If every property appeared, it calls the constructor directly; otherwise it
 * calls the Kotlin defaults constructor with that mask, which is looked up once and cached. toJson
 * writes the same ten keys in the same order.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaymentCardSchemaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaymentCardSchema>() {

    /**
     * Caches the defaults constructor and is filled on the first partial object. If two threads
     * miss the cache at the same time, each looks the constructor up and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentCardSchema>? = null

    /**
     * A key's position in this list is the index selectName returns. The list must stay aligned
     * with the when branches and the bits they clear: cardId is 0 with bit 0x1, and subBrand is 9
     * with bit 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cardId",
            "brand",
            "conditionsApproval",
            "createdDate",
            "expiryDate",
            "label",
            "lastModifiedDate",
            "orderCode",
            "source",
            "subBrand",

            )

    /**
     * One adapter serves all nine string properties. The name passed is only used in Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "conditionsApproval")


    override fun fromJson(reader: JsonReader): PaymentCardSchema? {
        var cardId: String? = null
        var brand: String? = null
        var conditionsApproval: Boolean = false
        var createdDate: String? = null
        var expiryDate: String? = null
        var label: String? = null
        var lastModifiedDate: String? = null
        var orderCode: String? = null
        var source: String? = null
        var subBrand: String? = null
        // Each property read from the JSON clears its bit; set bits mark properties left to their defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, and that key and its value
            // are skipped so extra fields do not fail parsing. If a key repeats, it is read again
            // and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is accepted here and still clears the bit, so the property is
                    // null because the JSON said so.
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // A JSON null for the flag throws a JsonDataException naming
                    // conditionsApproval and the reader's path. Only a missing key falls back to
                    // false.
                    conditionsApproval = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "conditionsApproval",
                                    "conditionsApproval", reader
                            )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    expiryDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    lastModifiedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    orderCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    subBrand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        // With all ten keys present, the ten low bits are cleared, and -1 and not 0x3FF gives
        // -1024. With only cardId and brand present, -1 and not 0x3 gives -4, so bits 2 to 9 stay
        // set.
        reader.endObject()

        // All ten properties were present: call the primary constructor directly
        if (mask0 == -1024) {
            return PaymentCardSchema(
                    cardId = cardId,
                    brand = brand,
                    conditionsApproval = conditionsApproval,
                    createdDate = createdDate,
                    expiryDate = expiryDate,
                    label = label,
                    lastModifiedDate = lastModifiedDate,
                    orderCode = orderCode,
                    source = source,
                    subBrand = subBrand,

            )
        }

        // Otherwise use the synthetic defaults constructor, passing the mask of missing properties
        val localConstructor: Constructor<PaymentCardSchema> = this.constructorRef
                ?: PaymentCardSchema::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

        // The Int is the mask: a set bit makes the constructor use that parameter's default and
        // ignore the passed value. The final null fills the DefaultConstructorMarker slot. With a
        // mask of -4, cardId and brand keep the values read, conditionsApproval becomes false and
        // the other strings become null.
        return localConstructor.newInstance(
                cardId,
                brand,
                conditionsApproval,
                createdDate,
                expiryDate,
                label,
                lastModifiedDate,
                orderCode,
                source,
                subBrand,
                mask0,
                null
        )
    }

    /**
     * Unlike fromJson, this method refuses a null value; wrapping the adapter with nullSafe writes
     * JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentCardSchema?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Moshi's writer drops a name whose value is null unless serializeNulls is enabled, so
        // null strings are omitted by default.
        writer.beginObject()
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)

        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)

        writer.name("conditionsApproval")
        booleanAdapter.toJson(writer, value_.conditionsApproval)

        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)

        writer.name("expiryDate")
        nullableStringAdapter.toJson(writer, value_.expiryDate)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("lastModifiedDate")
        nullableStringAdapter.toJson(writer, value_.lastModifiedDate)

        writer.name("orderCode")
        nullableStringAdapter.toJson(writer, value_.orderCode)

        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)

        writer.name("subBrand")
        nullableStringAdapter.toJson(writer, value_.subBrand)

        writer.endObject()

    }

    /**
     * The capacity 39 is the exact length: 21 characters for GeneratedJsonAdapter( plus 17 for
     * PaymentCardSchema plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PaymentCardSchema").append(')')
    }
}
