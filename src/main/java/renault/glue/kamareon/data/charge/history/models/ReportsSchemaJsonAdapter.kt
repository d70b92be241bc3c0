/*
 * Converts between JSON objects and ReportsSchema with Moshi. Reading matches only the "reports"
 * key, hands its value to a list adapter built by Moshi, and skips every other key. Writing emits
 * just that one key from the model.
 */
package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReportsSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportsSchema>() {
  /**
   * Position 0 in this option set is the "reports" key, so selectName returns 0 when it reads that
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reports")

  private val reportsAdapter: JsonAdapter<List<ReportSchema?>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, ReportSchema::class.java), emptySet(),
        "reports")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ReportsSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): ReportsSchema {
    var reports: List<ReportSchema?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "reports" appears more than once, the last value wins. If it is absent, reports stays
        // null.
        0 -> reports = reportsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReportsSchema(
        reports = reports as List<ReportSchema>?
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportsSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reports")
    // The list is handed to the list adapter as it is, so the "reports" key is written even when
    // the list is null.
    reportsAdapter.toJson(writer, value_.reports)
    writer.endObject()
  }
}
