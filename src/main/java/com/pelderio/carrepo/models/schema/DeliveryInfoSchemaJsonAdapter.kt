/*
 * Reads and writes DeliveryInfoSchema as a JSON object with Moshi. The tracking list goes through
 * a Moshi adapter for List<TrackingHistorySchema>, and both date strings share one nullable String
 * adapter. fromJson records in a bit mask which keys it saw. When all three appeared it builds the
 * object directly; when any was absent it uses Kotlin's default-argument constructor, found once
 * by reflection and then cached. toJson always emits the three names in the same fixed order.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeliveryInfoSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryInfoSchema>() {
  /**
   * The key order fixes the indices that selectName returns: 0 is trackingHistory, 1 is the max
   * date and 2 is the min date. Reordering the keys means changing the when branches and mask bits
   * to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackingHistory",
      "trackingMaxForecastedDeliveryDate", "trackingMinForecastedDeliveryDate")

  private val nullableListOfTrackingHistorySchemaAdapter:
      JsonAdapter<List<TrackingHistorySchema>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TrackingHistorySchema::class.java), emptySet(), "trackingHistory")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trackingMaxForecastedDeliveryDate")

  /**
   * The constructor is cached after the first lookup. Concurrent first calls may each look it up,
   * but each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryInfoSchema>? = null

  /**
   * The capacity of 40 equals the length of the built text: 21 for the prefix, 18 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeliveryInfoSchema").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryInfoSchema {
    var trackingHistory: List<TrackingHistorySchema>? = null
    var trackingMaxForecastedDeliveryDate: String? = null
    var trackingMinForecastedDeliveryDate: String? = null
    // All bits start set, and reading a key clears its own bit, even when the value is JSON null.
    // A repeated key overwrites the earlier value, and unknown keys leave the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          trackingHistory = nullableListOfTrackingHistorySchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          trackingMaxForecastedDeliveryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          trackingMinForecastedDeliveryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, so all three keys appeared in the object.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters present, call the constructor directly
      return DeliveryInfoSchema(
          trackingHistory = trackingHistory,
          trackingMaxForecastedDeliveryDate = trackingMaxForecastedDeliveryDate,
          trackingMinForecastedDeliveryDate = trackingMinForecastedDeliveryDate
      )
    }
    // Reflection with all arguments
    val localConstructor: Constructor<DeliveryInfoSchema> = this.constructorRef ?:
        DeliveryInfoSchema::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Set bits tell the constructor which parameters take their defaults. For example, if only
    // trackingHistory was read, the mask is 0xfffffffe, so both dates default to null. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        trackingHistory,
        trackingMaxForecastedDeliveryDate,
        trackingMinForecastedDeliveryDate,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryInfoSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written even for null properties, and the writer's serializeNulls setting decides
    // whether those pairs appear in the output.
    writer.beginObject()
    writer.name("trackingHistory")
    nullableListOfTrackingHistorySchemaAdapter.toJson(writer, value_.trackingHistory)
    writer.name("trackingMaxForecastedDeliveryDate")
    nullableStringAdapter.toJson(writer, value_.trackingMaxForecastedDeliveryDate)
    writer.name("trackingMinForecastedDeliveryDate")
    nullableStringAdapter.toJson(writer, value_.trackingMinForecastedDeliveryDate)
    writer.endObject()
  }
}
