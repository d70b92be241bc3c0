/*
 * Reads and writes a Southwest point as a JSON object with lng and lat keys. fromJson clears one
 * mask bit for each key it sees. It calls the constructor directly when both keys were present;
 * otherwise it uses a cached default-arguments constructor that fills a missing coordinate with
 * 0.0. toJson always writes both keys.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SouthwestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Southwest>() {
  /**
   * selectName returns 0 for lng and 1 for lat, matching the when branches below.
   */
  private val options: Options = Options.of("lng", "lat")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lng")

  @Volatile
  private var constructorRef: Constructor<Southwest>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Southwest").append(')')
    }

  public override fun fromJson(reader: JsonReader): Southwest {
    // Bit 0 tracks lng and bit 1 tracks lat; a set bit means the key has not been seen.
    var mask0 = -1
    // The initial 0.0 keeps the value non-null for the reflective call, where a primitive double
    // parameter cannot take null.
    var lng: Double? = 0.0
    var lat: Double? = 0.0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lng = this.doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lng", "lng", reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          lat = this.doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lat", "lat", reader)
          mask0 = mask0 and (2).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is -4, so {"lng":1.5,"lat":2.0} reaches here, while {"lat":2.0}
    // clears only 2, leaves -3 and takes the default-constructor path.
    if (mask0 == -4) {
      return Southwest(
        lng!!,
        lat!!
      )
    } else {
      // The signature is the two doubles, the int mask and the marker; it is looked up once and
      // kept in constructorRef.
      val localConstructorRef = this.constructorRef ?:
          Southwest::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      return localConstructorRef.newInstance(
        lng,
        lat,
        mask0, 
        /*DefaultConstructorMarker*/null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Southwest?) {
    // Null input throws instead of producing JSON null; wrap the adapter with nullSafe() to allow
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lng")
    this.doubleAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    this.doubleAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }
}
