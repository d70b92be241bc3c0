/*
 * Converts Connector.EnergyMix to and from a JSON object that holds the single key isGreenEnergy,
 * read and written through a nullable Boolean adapter from Moshi. Any other key is skipped on
 * reading, so only that value survives a round trip.
 */
package renault.glue.kamareon.data.models.connector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Connector_EnergyMixJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Connector.EnergyMix>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isGreenEnergy")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null is accepted, and a missing or null
   * key both give isGreenEnergy = null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGreenEnergy")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Connector.EnergyMix").append(')') }

  public override fun fromJson(reader: JsonReader): Connector.EnergyMix {
    var isGreenEnergy: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isGreenEnergy = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Connector.EnergyMix(
        isGreenEnergy = isGreenEnergy
    )
  }

  /**
   * A null model value throws instead of writing JSON null, so callers that need null must wrap
   * this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: Connector.EnergyMix?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isGreenEnergy")
    nullableBooleanAdapter.toJson(writer, value_.isGreenEnergy)
    writer.endObject()
  }
}
