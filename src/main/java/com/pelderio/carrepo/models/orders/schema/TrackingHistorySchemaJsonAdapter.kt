/*
 * Converts TrackingHistorySchema to and from a JSON object with the keys "eventDate" and
 * "eventType", and one nullable String adapter handles both. Unknown keys are skipped while
 * reading. The set of keys found decides whether fromJson uses the primary constructor or a
 * default-argument constructor found by reflection and kept in constructorRef.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class TrackingHistorySchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingHistorySchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventDate",
      "eventType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eventDate")

  @Volatile
  private var constructorRef: Constructor<TrackingHistorySchema>? = null

  /**
   * The capacity 43 equals the output length: 21 characters of prefix, 21 of class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TrackingHistorySchema").append(')') }

  public override fun fromJson(reader: JsonReader): TrackingHistorySchema {
    var eventDate: String? = null
    var eventType: String? = null
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventDate = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 records that eventDate came from the input, even when its JSON value
          // was null.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          // A repeated key overwrites the earlier value; its bit is already clear, so the mask
          // does not change.
          eventType = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (`mask0` == 0xfffffffc.toInt()) {
      // Everything is present, we can call the constructor directly.
      return TrackingHistorySchema(
          eventDate = eventDate,
          eventType = eventType
      )
    }
    // Some values are missing: use the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<TrackingHistorySchema> = this.constructorRef
        ?: TrackingHistorySchema::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(
        eventDate,
        eventType,
        `mask0`,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: TrackingHistorySchema?) {
    // Throws for a null value; null is only handled through the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventDate")
    nullableStringAdapter.toJson(writer, value.eventDate)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, value.eventType)
    writer.endObject()
  }

}
