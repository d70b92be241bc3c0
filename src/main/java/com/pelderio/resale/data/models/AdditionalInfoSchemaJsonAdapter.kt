/*
 * Converts AdditionalInfoSchema to and from JSON with Moshi. The nested batteryInfo object is
 * handled by an adapter taken from the Moshi instance at construction. fromJson walks the object's
 * keys by matching them against the prepared options, and toJson writes the same single key back.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalInfoSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdditionalInfoSchema>() {
  /**
   * The order here fixes what selectName returns: 0 means batteryInfo, and any key not listed
   * gives -1.
   */
  private val options: Options = Options.of("batteryInfo")

  private val nullableBatteryInfoSchemaAdapter: JsonAdapter<BatteryInfoSchema?> =
      moshi.adapter(BatteryInfoSchema::class.java, emptySet(), "batteryInfo")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AdditionalInfoSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): AdditionalInfoSchema {
    var _reader = reader
    var batteryInfo: BatteryInfoSchema? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An absent key and an explicit JSON null both leave batteryInfo null. If the key repeats,
        // the last value wins.
        0 -> batteryInfo = nullableBatteryInfoSchemaAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return AdditionalInfoSchema(
        batteryInfo = batteryInfo
    )
  }

  override fun toJson(writer: JsonWriter, value: AdditionalInfoSchema?) {
    // A null object throws here instead of being written as JSON null; the adapter must be wrapped
    // with nullSafe() for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("batteryInfo")
    nullableBatteryInfoSchemaAdapter.toJson(writer, value.batteryInfo)
    writer.endObject()
  }
}
