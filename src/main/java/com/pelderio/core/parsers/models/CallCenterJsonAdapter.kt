/*
 * Converts CallCenter to and from JSON by matching the single key channels and handing its list to
 * a list adapter built from the supplied Moshi instance. CallCenter has no defaulted parameters,
 * so fromJson always calls the constructor directly; a missing or null channels leaves the list
 * null. Keys outside the name table are skipped along with their values, so extra fields are
 * tolerated.
 */
package com.pelderio.core.parsers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class CallCenterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CallCenter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channels")

  private val nullableListOfChannelsItemAdapter: JsonAdapter<List<ChannelsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChannelsItem::class.java), emptySet(),
      "channels")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CallCenter").append(')') }

  override fun fromJson(reader: JsonReader): CallCenter {
    var channels: List<ChannelsItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channels = nullableListOfChannelsItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CallCenter(
        channels = channels
    )
  }

  /**
   * Passing null throws; callers that write nullable values must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CallCenter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channels")
    nullableListOfChannelsItemAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }
}
