/*
 * Converts a TrackOrderAvailableStatus to and from a JSON object with six names. Every property is
 * required and has no default, so fromJson uses no bitmask or reflective constructor. It reads
 * each name into a nullable local, then builds the object directly and fails on the first local
 * still null. toJson writes the six names in the same order as the options list.
 */
package com.pelderio.core.parsers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class TrackOrderAvailableStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackOrderAvailableStatus>() {
  /**
   * selectName returns the position in this list, which gives the branch numbers 0 to 5 in
   * fromJson. Any other name gets -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "order",
      "titleWordingKey", "subtitleWordingKey", "titleWordingKeyPastStatus",
      "subtitleWordingKeyPastStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  /**
   * The capacity 47 is 21 for the prefix, 25 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TrackOrderAvailableStatus").append(')') }

  override fun fromJson(reader: JsonReader): TrackOrderAvailableStatus {
    var status: String? = null
    // Null here means the name has not been read yet, which lets the final check tell an absent
    // name from a present one.
    var order: Int? = null
    var titleWordingKey: String? = null
    var subtitleWordingKey: String? = null
    var titleWordingKeyPastStatus: String? = null
    var subtitleWordingKeyPastStatus: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A present name whose value is JSON null throws unexpectedNull at once. If a name
        // repeats, the last value read wins.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        2 -> titleWordingKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "titleWordingKey", "titleWordingKey", reader)
        3 -> subtitleWordingKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subtitleWordingKey", "subtitleWordingKey", reader)
        4 -> titleWordingKeyPastStatus = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("titleWordingKeyPastStatus", "titleWordingKeyPastStatus", reader)
        5 -> subtitleWordingKeyPastStatus = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitleWordingKeyPastStatus", "subtitleWordingKeyPastStatus",
            reader)
      }
    }
    reader.endObject()
    // Any name that never appeared throws missingProperty. The checks run in argument order, so
    // status is reported first when several names are absent.
    return TrackOrderAvailableStatus(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        titleWordingKey = titleWordingKey ?: throw Util.missingProperty("titleWordingKey",
            "titleWordingKey", reader),
        subtitleWordingKey = subtitleWordingKey ?: throw
            Util.missingProperty("subtitleWordingKey", "subtitleWordingKey", reader),
        titleWordingKeyPastStatus = titleWordingKeyPastStatus ?: throw
            Util.missingProperty("titleWordingKeyPastStatus", "titleWordingKeyPastStatus", reader),
        subtitleWordingKeyPastStatus = subtitleWordingKeyPastStatus ?: throw
            Util.missingProperty("subtitleWordingKeyPastStatus", "subtitleWordingKeyPastStatus",
            reader))
  }

  override fun toJson(writer: JsonWriter, value_: TrackOrderAvailableStatus?) {
    // A null value must be handled by the nullSafe wrapper before it reaches this method, because
    // this method rejects it.
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("titleWordingKey")
    stringAdapter.toJson(writer, value_.titleWordingKey)
    writer.name("subtitleWordingKey")
    stringAdapter.toJson(writer, value_.subtitleWordingKey)
    writer.name("titleWordingKeyPastStatus")
    stringAdapter.toJson(writer, value_.titleWordingKeyPastStatus)
    writer.name("subtitleWordingKeyPastStatus")
    stringAdapter.toJson(writer, value_.subtitleWordingKeyPastStatus)
    writer.endObject()
  }
}
