/*
 * Converts between JSON objects and BasicDetailsSchema across fourteen keys. fromJson walks the
 * object once, stores each recognised value in a local and clears one mask bit per key read. It
 * then builds the result with the plain constructor if all fourteen keys appeared, or through a
 * cached reflective constructor that takes the mask. toJson writes all fourteen keys in one fixed
 * order. The nested payment message and payment method list are handed to their own adapters
 * obtained from the same Moshi instance.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class BasicDetailsSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasicDetailsSchema>() {
    /**
     * Position here is the index selectName returns; it picks the when branch and the bit cleared
     * (1 shl index). So adding, removing or reordering a name means updating the branches, the
     * full-mask constant and both constructor argument lists together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "p97Duration",
        "city",
        "stationName", "country", "latitude", "longitude", "startTime", "street", "energyConsumed",
        "paymentType", "paymentResponseMessage", "total", "currencyCode", "listOfPaymentMethods"
    )
    /**
     * One adapter serves all eight String properties, not just chargeDuration.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "chargeDuration"
    )
    /**
     * Shared by latitude, longitude, energyConsumed and total.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "latitude"
    )
    private val nullablePaymentResponseMessageSchemaAdapter:
            JsonAdapter<PaymentResponseMessageSchema?> =
        moshi.adapter(
            PaymentResponseMessageSchema::class.java,
            emptySet(),
            "paymentResponseMessage"
        )

    /**
     * The parameterized type lets Moshi resolve an adapter for the list elements as well as the
     * list.
     */
    private val nullableListOfPaymentMethodDetailWrapperSchemaAdapter:
            JsonAdapter<List<PaymentMethodDetailWrapperSchema>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentMethodDetailWrapperSchema::class.java
            ),
            emptySet(),
            "listOfPaymentMethods"
        )

    /**
     * Looked up on the first call that needs the reflective path and reused afterwards. Concurrent
     * first calls may each look it up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<BasicDetailsSchema>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BasicDetailsSchema)"

    override fun fromJson(reader: JsonReader): BasicDetailsSchema {
        var chargeDuration: String? = null
        var city: String? = null
        var stationName: String? = null
        var country: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var startTime: String? = null
        var street: String? = null
        var energyConsumed: Double? = null
        var paymentType: String? = null
        var paymentResponseMessage: PaymentResponseMessageSchema? = null
        var total: Double? = null
        var currencyCode: String? = null
        var listOfPaymentMethods: List<PaymentMethodDetailWrapperSchema>? = null
        // One cleared bit per field that was present in the JSON
        var mask = -1
        // The mask starts at -1 (all bits set) and each branch clears its own bit, so after the
        // loop any set bit among the low fourteen marks a key that never appeared.
        reader.beginObject()
        // A repeated key overwrites the earlier value. A key whose value is JSON null still clears
        // its bit, so it counts as present with a null value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chargeDuration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    stationName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    energyConsumed = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    paymentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    paymentResponseMessage =
                        nullablePaymentResponseMessageSchemaAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    total = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    listOfPaymentMethods =
                        nullableListOfPaymentMethodDetailWrapperSchemaAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16384 equals 0x3FFF inverted, meaning all fourteen low bits were cleared. For example,
        // JSON lacking only "street" leaves bit 7 set, giving -16384 + 128 = -16256 and the
        // reflective path.
        if (mask == -16384) {
            return BasicDetailsSchema(
                chargeDuration = chargeDuration,
                city = city,
                stationName = stationName,
                country = country,
                latitude = latitude,
                longitude = longitude,
                startTime = startTime,
                street = street,
                energyConsumed = energyConsumed,
                paymentType = paymentType,
                paymentResponseMessage = paymentResponseMessage,
                total = total,
                currencyCode = currencyCode,
                listOfPaymentMethods = listOfPaymentMethods
            )
        }
        // Some fields were absent: use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<BasicDetailsSchema> = this.constructorRef
            ?: BasicDetailsSchema::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                String::class.java, Double::class.javaObjectType, String::class.java,
                PaymentResponseMessageSchema::class.java, Double::class.javaObjectType,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The constructor lookup must list the fourteen property types in declaration order, then
        // Int for the mask and the marker class. List appears as the raw class because generics
        // are erased, and any mismatch fails the lookup when this path is first taken. Arguments
        // follow the same order, and each set mask bit makes the constructor use that property's
        // default instead of the passed value.
        return localConstructor.newInstance(
            chargeDuration,
            city,
            stationName,
            country,
            latitude,
            longitude,
            startTime,
            street,
            energyConsumed,
            paymentType,
            paymentResponseMessage,
            total,
            currencyCode,
            listOfPaymentMethods,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BasicDetailsSchema?) {
        // A null value throws here; wrapping the adapter with nullSafe() handles null before this
        // method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order they had when read, and unknown keys
        // skipped by fromJson are not written back.
        writer.beginObject()
        // chargeDuration goes out under "p97Duration", the same key fromJson reads it from.
        writer.name("p97Duration")
        nullableStringAdapter.toJson(writer, value.chargeDuration)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("stationName")
        nullableStringAdapter.toJson(writer, value.stationName)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("energyConsumed")
        nullableDoubleAdapter.toJson(writer, value.energyConsumed)
        writer.name("paymentType")
        nullableStringAdapter.toJson(writer, value.paymentType)
        writer.name("paymentResponseMessage")
        nullablePaymentResponseMessageSchemaAdapter.toJson(writer, value.paymentResponseMessage)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value.total)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("listOfPaymentMethods")
        // Delegates the whole list, including writing each element, to the parameterized list
        // adapter.
        nullableListOfPaymentMethodDetailWrapperSchemaAdapter
            .toJson(writer, value.listOfPaymentMethods)
        writer.endObject()
    }
}
