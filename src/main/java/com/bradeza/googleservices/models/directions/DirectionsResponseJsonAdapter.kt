/*
 * Converts DirectionsResponse to and from JSON with the keys routes, geocoded_waypoints and
 * status. The two list fields use adapters built from parameterized types and may be null. status
 * is a non-null String with a default value. fromJson records in bit 2 of a mask whether status
 * was read, and uses that to choose between the plain constructor and the cached reflective
 * defaults constructor.
 */
package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class DirectionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DirectionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routes", "geocoded_waypoints",
      "status")

  /**
   * newParameterizedType builds the List<RoutesItem> type at runtime so that Moshi can supply an
   * adapter for that element type.
   */
  private val nullableListOfRoutesItemAdapter: JsonAdapter<List<RoutesItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoutesItem::class.java), emptySet(),
      "routes")

  private val nullableListOfGeocodedWaypointsItemAdapter:
      JsonAdapter<List<GeocodedWaypointsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GeocodedWaypointsItem::class.java),
      emptySet(), "geocodedWaypoints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<DirectionsResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DirectionsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DirectionsResponse {
    var localConstructor: Constructor<DirectionsResponse>? = constructorRef
    var routes: List<RoutesItem>? = null
    var geocodedWaypoints: List<GeocodedWaypointsItem>? = null
    var status: String? = null

    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The list fields have no default, so they clear no mask bit; a missing key leaves them
          // null, the same as an explicit JSON null.
          routes = nullableListOfRoutesItemAdapter.fromJson(reader)
        }
        1 -> {
          geocodedWaypoints = nullableListOfGeocodedWaypointsItemAdapter.fromJson(reader)
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          // Clears bit 2 (value 4), which belongs to the third constructor parameter.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when status was read. For example, if there is no status key the mask stays -1
    // with bit 2 still set, so the defaults constructor supplies an empty string.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DirectionsResponse(
          routes = routes,
          geocodedWaypoints = geocodedWaypoints,
          status = status as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      localConstructor = this.constructorRef ?: DirectionsResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask and a null marker fill the two extra parameters of the synthetic constructor, and
      // each set bit selects that parameter's default.
      return localConstructor.newInstance(routes, geocodedWaypoints, status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DirectionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    nullableListOfRoutesItemAdapter.toJson(writer, value_.routes)

    writer.name("geocoded_waypoints")
    nullableListOfGeocodedWaypointsItemAdapter.toJson(writer, value_.geocodedWaypoints)

    writer.name("status")
    stringAdapter.toJson(writer, value_.status)

    writer.endObject()
  }
}
