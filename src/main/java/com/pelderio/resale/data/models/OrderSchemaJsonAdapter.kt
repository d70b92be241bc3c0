/*
 * Converts OrderSchema to and from a JSON object whose created key fills createdDate and whose
 * products key holds a ProductSchema list read by a Moshi element adapter. fromJson fills locals
 * while it scans the keys and builds the object only after endObject, and toJson writes created
 * and then products.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [OrderSchema].
 *
 * [fromJson] parses incoming JSON, [toJson] serializes back, and the `options`
 * array is the field-name lookup table consumed by the Moshi reader.
 */
class OrderSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderSchema>() {
  /**
   * selectName returns 0 for created and 1 for products, matching the when branches, and the JSON
   * name created differs from the property name createdDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created", "products")

  /**
   * Nullable adapter for the `createdDate` field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdDate")

  /**
   * Nullable adapter for the `products` field.
   */
  private val nullableListOfProductSchemaAdapter: JsonAdapter<List<ProductSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSchema::class.java), emptySet(), "products")

  /**
   * 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OrderSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderSchema {
    var createdDate: String? = null
    var products: List<ProductSchema>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createdDate = nullableStringAdapter.fromJson(reader)
        1 -> products = nullableListOfProductSchemaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, are consumed,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderSchema(
        createdDate = createdDate,
        products = products
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("products")
    nullableListOfProductSchemaAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
