/*
 * Converts UpcomingBlockMaintenanceSchema to and from JSON with Moshi, handing each field to its
 * own adapter, which is built once in the constructor. fromJson matches keys by their position in
 * options, collects the values into local nullable variables and builds the object only after the
 * closing brace. toJson writes the four keys in a fixed order. Between calls the adapter keeps no
 * state besides those field adapters.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UpcomingBlockMaintenanceSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpcomingBlockMaintenanceSchema>() {
  /**
   * The position of each name here is the index that selectName returns, so reordering this list
   * means reordering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("criticality", "date",
      "fixedPrices", "labels")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "criticality")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val nullableFixedPricesSchemaAdapter: JsonAdapter<FixedPricesSchema?> =
      moshi.adapter(FixedPricesSchema::class.java, emptySet(), "fixedPrices")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "labels")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpcomingBlockMaintenanceSchema").append(')') }

  override fun fromJson(reader: JsonReader): UpcomingBlockMaintenanceSchema {
    var criticality: Int? = null
    var date: String? = null
    var fixedPrices: FixedPricesSchema? = null
    var labels: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for criticality, date or labels fails at once with unexpectedNull, while a
        // missing key is only caught after the loop ends.
        0 -> criticality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criticality",
            "criticality", reader)
        1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        // fixedPrices is the only field that may be null or absent, and in both cases it stays
        // null.
        2 -> fixedPrices = nullableFixedPricesSchemaAdapter.fromJson(reader)
        3 -> labels = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels",
            "labels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"date":"x","labels":[]} with no criticality gets this far and then throws
    // missingProperty for criticality.
    return UpcomingBlockMaintenanceSchema(
        criticality = criticality ?: throw Util.missingProperty("criticality", "criticality", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        fixedPrices = fixedPrices,
        labels = labels ?: throw Util.missingProperty("labels", "labels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpcomingBlockMaintenanceSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("criticality")
    intAdapter.toJson(writer, value_.criticality)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("fixedPrices")
    nullableFixedPricesSchemaAdapter.toJson(writer, value_.fixedPrices)
    writer.name("labels")
    listOfStringAdapter.toJson(writer, value_.labels)
    writer.endObject()
  }
}
