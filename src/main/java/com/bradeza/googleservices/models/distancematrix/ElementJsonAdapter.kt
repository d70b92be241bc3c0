/*
 * Reads and writes Element JSON with Moshi, handling status, duration and distance through one
 * child adapter each, while a bit mask tracks which keys fromJson saw. If all three keys were
 * present, the primary constructor is called. Otherwise the cached default-arguments constructor
 * fills in defaults for the missing ones. Duration and Distance are the types from the directions
 * models.
 */
package com.bradeza.googleservices.models.distancematrix

import com.bradeza.googleservices.models.directions.Distance
import com.bradeza.googleservices.models.directions.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Element>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "duration", "distance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableDurationAdapter: JsonAdapter<Duration?> =
      moshi.adapter(Duration::class.java, emptySet(), "duration")

  private val nullableDistanceAdapter: JsonAdapter<Distance?> =
      moshi.adapter(Distance::class.java, emptySet(), "distance")

  @Volatile
  private var constructorRef: Constructor<Element>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Element").append(')')
    }

  override fun fromJson(reader: JsonReader): Element {
    var status: String? = null
    var duration: Duration? = null
    var distance: Distance? = null
    // Bits 0 to 2 stand for status, duration and distance. Example: an element carrying only
    // status ends with 0xfffffffe, so duration and distance keep their null defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
          // status must not be JSON null, but if the key is missing entirely it gets its default
          // instead.
          if (status == null) {
            throw unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          duration = nullableDurationAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          distance = nullableDistanceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when all three keys were read.
    if (mask0 == 0xfffffff8.toInt()) {
      return Element(
          status = status as String,
          duration = duration,
          distance = distance
      )
    } else {
      val localConstructorRef = constructorRef ?: Element::class.java.getDeclaredConstructor(
          String::class.java, Duration::class.java, Distance::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // Passing mask0 makes the constructor use the default for each set bit, and the null fills
      // the marker parameter.
      return localConstructorRef.newInstance(status, duration, distance, mask0, null)
    }
  }

  /**
   * Throws on a null Element instead of writing JSON null; as the message says, wrap the adapter
   * with nullSafe for that.
   */
  override fun toJson(writer: JsonWriter, value_: Element?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("duration")
    nullableDurationAdapter.toJson(writer, value_.duration)
    writer.name("distance")
    nullableDistanceAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }
}
