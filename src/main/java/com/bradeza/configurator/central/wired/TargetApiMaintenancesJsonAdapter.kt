/*
 * Reads and writes TargetApiMaintenances as a JSON object with the keys apikey and target, using
 * one string adapter for both fields. fromJson walks the object once and matches each name by its
 * index in the options table, while toJson writes both keys in a fixed order.
 */
package com.bradeza.configurator.central.wired

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TargetApiMaintenancesJsonAdapter(moshi: Moshi): JsonAdapter<TargetApiMaintenances>() {
  /**
   * The index order here sets the branch numbers in fromJson: 0 is apikey and 1 is target.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apikey", "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apikey")

  public override fun toString(): String = "GeneratedJsonAdapter(TargetApiMaintenances)"

  public override fun fromJson(reader: JsonReader): TargetApiMaintenances {
    var apikey: String? = null
    var target: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws instead of falling back to the empty
        // default.
        0 -> apikey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apikey", "apikey",
            reader)
        1 -> target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null, so that field becomes an empty string;
    // for example {"target":"x"} gives apikey "" and target "x".
    return TargetApiMaintenances(
        apikey = apikey ?: "",
        target = target ?: ""
    )
  }

  public override fun toJson(writer: JsonWriter, value: TargetApiMaintenances?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apikey")
    stringAdapter.toJson(writer, value.apikey)
    writer.name("target")
    stringAdapter.toJson(writer, value.target)
    writer.endObject()
  }
}
