/*
 * Reads and writes DeliveryInfoSchema as a JSON object with three keys. One is a list of
 * TrackingHistorySchema, read through a list adapter built from a parameterized type; the other
 * two are strings that share one nullable string adapter. fromJson clears one mask bit per key it
 * meets and skips unknown keys. It calls the primary constructor when all three keys appeared, and
 * otherwise falls back to the reflective default-argument constructor cached in constructorRef.
 * toJson writes all three keys in a fixed order.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class DeliveryInfoSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryInfoSchema>() {

    @Volatile
    private var constructorRef: Constructor<DeliveryInfoSchema>? = null

    /**
     * The order of names sets the indices that selectName returns: 0 for history, 1 for the max
     * date and 2 for the min date; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "trackingHistory",
        "trackingMaxForecastedDeliveryDate",
        "trackingMinForecastedDeliveryDate",
    )
    private val nullableListOfTrackingHistorySchemaAdapter: JsonAdapter<List<TrackingHistorySchema>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TrackingHistorySchema::class.java), emptySet(), "trackingHistory")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackingMaxForecastedDeliveryDate")

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliveryInfoSchema)"
    }

    override fun fromJson(reader: JsonReader): DeliveryInfoSchema {
        reader.beginObject()
        // One bit per property; a cleared bit marks a property that was read.
        var mask = -1
        var trackingHistory: List<TrackingHistorySchema>? = null
        var trackingMaxForecastedDeliveryDate: String? = null
        var trackingMinForecastedDeliveryDate: String? = null
        // A key repeated in the input is read again and its last value wins, while its mask bit
        // stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    trackingHistory = nullableListOfTrackingHistorySchemaAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    trackingMaxForecastedDeliveryDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    trackingMinForecastedDeliveryDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is binary ...11111000, with bits 0 to 2 all cleared, so every key was present.
        if (mask == -8) {
            return DeliveryInfoSchema(
                trackingHistory = trackingHistory,
                trackingMaxForecastedDeliveryDate = trackingMaxForecastedDeliveryDate,
                trackingMinForecastedDeliveryDate = trackingMinForecastedDeliveryDate,
            )
        }
        // Missing properties get their defaults through the synthetic constructor.
        val localConstructor = this.constructorRef ?: DeliveryInfoSchema::class.java
            .getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { this.constructorRef = it }
        // For example, {"trackingHistory":[]} leaves mask at -2. Bits 1 and 2 stay set, so the
        // constructor substitutes the null defaults for both dates and keeps the empty list.
        return localConstructor.newInstance(
            trackingHistory,
            trackingMaxForecastedDeliveryDate,
            trackingMinForecastedDeliveryDate,
            mask,
            null,
        )
    }

    /**
     * Throws on a null schema. Whether null properties appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, schema: DeliveryInfoSchema?) {
        if (schema == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingHistory")
        nullableListOfTrackingHistorySchemaAdapter.toJson(writer, schema.trackingHistory)
        writer.name("trackingMaxForecastedDeliveryDate")
        nullableStringAdapter.toJson(writer, schema.trackingMaxForecastedDeliveryDate)
        writer.name("trackingMinForecastedDeliveryDate")
        nullableStringAdapter.toJson(writer, schema.trackingMinForecastedDeliveryDate)
        writer.endObject()
    }
}
