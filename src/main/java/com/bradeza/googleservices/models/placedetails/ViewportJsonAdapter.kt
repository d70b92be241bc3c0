/*
 * Converts a Viewport to and from a JSON object with exactly two required members, southwest and
 * northeast, handing each corner to an adapter taken from the supplied Moshi instance. Reading
 * accepts the two names in any order, skips unknown names and fails if either corner is null or
 * absent. Writing emits both names in a fixed order and rejects a null Viewport.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ViewportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Viewport>() {

  /**
   * The index of each name here is the branch taken in fromJson: 0 is southwest and 1 is
   * northeast.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("southwest", "northeast")

  private val southwestAdapter: JsonAdapter<Southwest> = moshi.adapter(Southwest::class.java, emptySet(),
      "southwest")

  private val northeastAdapter: JsonAdapter<Northeast> = moshi.adapter(Northeast::class.java,
      emptySet(), "northeast")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Viewport").append(')') }

  override fun fromJson(reader: JsonReader): Viewport {
    var southwest: Southwest? = null
    var northeast: Northeast? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> southwest = southwestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southwest",
            "southwest", reader)
        1 -> northeast = northeastAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northeast", "northeast",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A corner whose name never appeared leaves its local as null and fails here with
    // missingProperty, while an explicit JSON null has already failed inside the loop with
    // unexpectedNull.
    return Viewport(
        southwest = southwest ?: throw Util.missingProperty("southwest", "southwest", reader),
        northeast = northeast ?: throw Util.missingProperty("northeast", "northeast", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: Viewport?) {
    if (value == null) {
      // Nullable Viewport values are written only through a nullSafe wrapper around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("southwest")
    southwestAdapter.toJson(writer, value.southwest)
    writer.name("northeast")
    northeastAdapter.toJson(writer, value.northeast)
    writer.endObject()
  }
}
