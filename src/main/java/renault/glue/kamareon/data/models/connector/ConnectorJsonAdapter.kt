/*
 * Converts Connector to and from a JSON object with Moshi. String fields go to shared string
 * adapters, and the tariff goes to a Tariff adapter; all of them are fetched once at construction.
 * fromJson stores each recognized key in a local variable, skips unknown keys, then builds the
 * Connector, and it fails if status is null or absent. toJson writes all eight keys in one fixed
 * order.
 */
package renault.glue.kamareon.data.models.connector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConnectorJsonAdapter(moshi: Moshi) : JsonAdapter<Connector>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson match on that
   * position, so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "lastChange",
      "name", "speed", "mode", "externalId", "tariff")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")
  private val nullableTariffAdapter: JsonAdapter<Connector.Tariff?> =
      moshi.adapter(Connector.Tariff::class.java, emptySet(), "tariff")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Connector").append(')') }

  /**
   * Every field starts null, so a key missing from the JSON leaves that field null; if a key
   * appears twice, its last value wins.
   */
  override fun fromJson(reader: JsonReader): Connector {
    var id: String? = null
    var status: String? = null
    var lastChange: String? = null
    var name: String? = null
    var speed: String? = null
    var mode: String? = null
    var externalId: String? = null
    var tariff: Connector.Tariff? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // This catches an explicit JSON null for status; a status key that is absent altogether is
        // caught later, when the Connector is built.
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        2 -> lastChange = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> speed = nullableStringAdapter.fromJson(reader)
        5 -> mode = nullableStringAdapter.fromJson(reader)
        6 -> externalId = nullableStringAdapter.fromJson(reader)
        7 -> tariff = nullableTariffAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Connector(
        id = id,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        lastChange = lastChange,
        name = name,
        speed = speed,
        mode = mode,
        externalId = externalId,
        tariff = tariff
    )
  }

  override fun toJson(writer: JsonWriter, value_: Connector?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed here and does not depend on the order the keys had when read; null
    // fields are still named and passed to the nullable adapters.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("lastChange")
    nullableStringAdapter.toJson(writer, value_.lastChange)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("speed")
    nullableStringAdapter.toJson(writer, value_.speed)
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value_.mode)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.name("tariff")
    nullableTariffAdapter.toJson(writer, value_.tariff)
    writer.endObject()
  }
}
