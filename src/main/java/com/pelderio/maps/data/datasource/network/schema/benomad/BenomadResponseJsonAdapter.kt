/*
 * Converts BenomadResponse to and from JSON through Moshi, with one delegate adapter for each part
 * type. fromJson walks the object's keys, hands each known key to its delegate and records in a
 * bitmask which keys appeared. The mask then picks either the plain constructor or Kotlin's
 * synthetic defaults constructor, which is looked up once and cached. toJson writes the four keys
 * in a fixed order.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.pelderio.core.models.BoundingBox
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BenomadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BenomadResponse>() {
  /**
   * The positions of these names are the indexes selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inputInfo", "boundingBox",
      "route", "journey")

  private val nullableInputInfoAdapter: JsonAdapter<InputInfo?> =
      moshi.adapter(InputInfo::class.java, emptySet(), "inputInfo")

  private val nullableBoundingBoxAdapter: JsonAdapter<BoundingBox?> =
      moshi.adapter(BoundingBox::class.java, emptySet(), "boundingBox")

  private val nullableRouteAdapter: JsonAdapter<Route?> = moshi.adapter(Route::class.java,
      emptySet(), "route")

  private val nullableJourneyAdapter: JsonAdapter<Journey?> =
      moshi.adapter(Journey::class.java, emptySet(), "journey")

  /**
   * Filled lazily the first time an object arrives with keys missing. Volatile makes the cached
   * constructor visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BenomadResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BenomadResponse").append(')') }

  override fun fromJson(reader: JsonReader): BenomadResponse {
    // Every bit starts set, and each key found clears its own bit, from inputInfo at bit 0 to
    // journey at bit 3. A bit still set tells the defaults constructor to use the declared default
    // for that parameter.
    var mask = 0xffffffff.toInt()
    var inputInfo: InputInfo? = null
    var boundingBox: BoundingBox? = null
    var route: Route? = null
    var journey: Journey? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options. A duplicate key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> {
          inputInfo = nullableInputInfoAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          boundingBox = nullableBoundingBoxAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          route = nullableRouteAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          journey = nullableJourneyAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff0 means bits 0 to 3 were all cleared, so all four keys were present. For
    // example, a body with only route and journey leaves the mask at 0xfffffff3, and the
    // reflective branch runs.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with default values are set, invoke the constructor directly
      return BenomadResponse(
          inputInfo,
          boundingBox,
          route,
          journey
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BenomadResponse> = this.constructorRef ?:
          BenomadResponse::class.java.getDeclaredConstructor(InputInfo::class.java,
          BoundingBox::class.java, Route::class.java, Journey::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with their defaults,
      // and the trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          inputInfo,
          boundingBox,
          route,
          journey,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BenomadResponse?) {
    // Rejects null, so a caller that must write a null response has to wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inputInfo")
    nullableInputInfoAdapter.toJson(writer, value.inputInfo)
    writer.name("boundingBox")
    nullableBoundingBoxAdapter.toJson(writer, value.boundingBox)
    writer.name("route")
    nullableRouteAdapter.toJson(writer, value.route)
    writer.name("journey")
    nullableJourneyAdapter.toJson(writer, value.journey)
    writer.endObject()
  }
}
