/*
 * Converts ChargeSummaryList to and from JSON through Moshi, passing the chargeSummaries array to
 * a list adapter. Reading keeps only that key and skips every other one, and a repeated key keeps
 * its last value.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChargeSummaryListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargeSummaryList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chargeSummaries")

  /**
   * Asking for a parameterized List type makes each element pass through the ChargeSummary adapter
   * that Moshi resolves.
   */
  private val nullableListOfChargeSummaryAdapter: JsonAdapter<List<ChargeSummary>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChargeSummary::class.java),
      emptySet(), "chargeSummaries")

  override fun toString(): String = "GeneratedJsonAdapter(ChargeSummaryList)"

  override fun fromJson(reader: JsonReader): ChargeSummaryList {
    var chargeSummaries: List<ChargeSummary>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chargeSummaries = nullableListOfChargeSummaryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves chargeSummaries null, which the class accepts, so no default-argument
    // constructor is needed.
    return ChargeSummaryList(
        chargeSummaries = chargeSummaries
    )
  }

  override fun toJson(writer: JsonWriter, value: ChargeSummaryList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargeSummaries")
    nullableListOfChargeSummaryAdapter.toJson(writer, value.chargeSummaries)
    writer.endObject()
  }
}
