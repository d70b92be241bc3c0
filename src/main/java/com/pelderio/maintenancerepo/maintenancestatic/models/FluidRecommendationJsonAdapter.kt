/*
 * Converts FluidRecommendation to and from JSON with Moshi. fromJson reads the five known keys
 * into locals and builds the object once the closing brace is consumed. It sends the three strings
 * through one shared string adapter, and the two lists through list adapters built from the Item
 * and Grade element types. toJson writes the same five names in a fixed order. Both directions use
 * adapters fetched from the Moshi instance at construction, so Item and Grade adapters must be
 * resolvable by then.
 */
package com.pelderio.maintenancerepo.maintenancestatic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

public class FluidRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<FluidRecommendation>() {
  /**
   * selectName returns a name's index in this list, so the when branches in fromJson depend on
   * this order, and reordering the names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "items",
      "gradesHeading", "grades")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "code")

  private val nullableListOfItemAdapter: JsonAdapter<List<Item?>?> =
      moshi.adapter<List<Item?>?>(Types.newParameterizedType(List::class.java,
      Item::class.java), emptySet(), "items")

  private val nullableListOfGradeAdapter: JsonAdapter<List<Grade?>?> =
      moshi.adapter<List<Grade?>?>(Types.newParameterizedType(List::class.java,
      Grade::class.java), emptySet(), "grades")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FluidRecommendation").append(')') }

  public override fun fromJson(reader: JsonReader): FluidRecommendation {
    var `code`: String? = null
    var `label`: String? = null
    var `items`: List<Item?>? = null
    var `gradesHeading`: String? = null
    var `grades`: List<Grade?>? = null
    reader.beginObject() 
      while (reader.hasNext()) {
        // A missing key leaves its local null, and so does an explicit JSON null; a repeated key
        // overwrites the earlier value, so the last one wins.
        when (reader.selectName(this.options)) {
          0 -> `code` = this.nullableStringAdapter.fromJson(reader) 
          1 -> `label` = this.nullableStringAdapter.fromJson(reader) 
          2 -> `items` = this.nullableListOfItemAdapter.fromJson(reader) 
          3 -> `gradesHeading` = this.nullableStringAdapter.fromJson(reader) 
          4 -> `grades` = this.nullableListOfGradeAdapter.fromJson(reader) 
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
    reader.endObject()
    return FluidRecommendation(
        `code` = `code`,
        `label` = `label`,
        `items` = `items`,
        `gradesHeading` = `gradesHeading`,
        `grades` = `grades`
    )
  }

  /**
   * value_ must not be null. Each null field still has its name written, and the writer's null
   * setting decides whether that pair is emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: FluidRecommendation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("code") 
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("label") 
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.name("items") 
    this.nullableListOfItemAdapter.toJson(writer, value_.items)
    writer.name("gradesHeading") 
    this.nullableStringAdapter.toJson(writer, value_.gradesHeading)
    writer.name("grades") 
    this.nullableListOfGradeAdapter.toJson(writer, value_.grades)
    writer.endObject()
  }
}
