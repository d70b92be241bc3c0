package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * [JsonAdapter] for [HealthCheckCriticality].
 *
 * [fromJson] parses incoming JSON, [toJson] serializes back, and the `options`
 * array is the field-name lookup table consumed by the Moshi reader.
 */
class HealthCheckCriticalityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthCheckCriticality>() {
  /**
   * Index 0 must stay "code" to match the when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  /**
   * Nullable adapter for the `code` field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * 21 for "GeneratedJsonAdapter(", 22 for the class name and 1 for ')' give capacity 44.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HealthCheckCriticality").append(')')
  }

  override fun fromJson(reader: JsonReader): HealthCheckCriticality {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key leaves code null, and a repeated key keeps the last value.
        0 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HealthCheckCriticality(
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value_: HealthCheckCriticality?) {
    // Null input throws; wrapping with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
