/*
 * Converts Connector.Tariff to and from a JSON object with the keys currency, elements, energyMix
 * and lastUpdated. Nested values are delegated to adapters that Moshi resolves for
 * List<Connector.Element> and Connector.EnergyMix, while both strings share one String adapter.
 * All four properties are nullable and have no tracked defaults, so the tariff is built directly
 * from whatever was read.
 */
package renault.glue.kamareon.data.models.connector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class Connector_TariffJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Connector.Tariff>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "elements",
      "energyMix", "lastUpdated")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * newParameterizedType carries the Element type argument, which a plain List class literal would
   * lose.
   */
  private val nullableListOfElementAdapter: JsonAdapter<List<Connector.Element>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Connector.Element::class.java),
      emptySet(), "elements")

  private val nullableEnergyMixAdapter: JsonAdapter<Connector.EnergyMix?> =
      moshi.adapter(Connector.EnergyMix::class.java, emptySet(), "energyMix")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Connector.Tariff").append(')') }

  public override fun fromJson(reader: JsonReader): Connector.Tariff {
    var currency: String? = null
    var elements: List<Connector.Element>? = null
    var energyMix: Connector.EnergyMix? = null
    var lastUpdated: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = nullableStringAdapter.fromJson(reader)
        1 -> elements = nullableListOfElementAdapter.fromJson(reader)
        2 -> energyMix = nullableEnergyMixAdapter.fromJson(reader)
        // This reuses the String adapter that currency uses.
        3 -> lastUpdated = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key missing from the JSON leaves its field null, unknown keys have already been skipped,
    // and a key repeated in the JSON keeps its last value.
    reader.endObject()
    return Connector.Tariff(
        currency = currency,
        elements = elements,
        energyMix = energyMix,
        lastUpdated = lastUpdated
    )
  }

  /**
   * Null properties are handed to the writer, which by default drops a null-valued name unless
   * serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value_: Connector.Tariff?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("elements")
    nullableListOfElementAdapter.toJson(writer, value_.elements)
    writer.name("energyMix")
    nullableEnergyMixAdapter.toJson(writer, value_.energyMix)
    writer.name("lastUpdated")
    nullableStringAdapter.toJson(writer, value_.lastUpdated)
    writer.endObject()
  }
}
