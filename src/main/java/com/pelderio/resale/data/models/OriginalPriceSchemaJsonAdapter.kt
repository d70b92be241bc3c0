package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * [JsonAdapter] for [OriginalPriceSchema].
 *
 * [fromJson] parses incoming JSON, [toJson] serializes back, and the `options`
 * array is the field-name lookup table consumed by the Moshi reader.
 */
class OriginalPriceSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OriginalPriceSchema>() {
  /**
   * Order must match the when branches: 0 currency, 1 price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "price")

  /**
   * Nullable adapter for the `currency` field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * Nullable adapter for the `price` field.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  /**
   * 21 + 19 for "OriginalPriceSchema" + 1 for ')' gives capacity 41.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OriginalPriceSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): OriginalPriceSchema {
    var currency: String? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = nullableStringAdapter.fromJson(reader)
        // The adapter is built for the boxed Double (javaObjectType), so a JSON null reads as null
        // here.
        1 -> price = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the outer reader resumes after this object.
    reader.endObject()
    return OriginalPriceSchema(
        currency = currency,
        price = price
    )
  }

  /**
   * Null input throws; wrapping with nullSafe() writes JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: OriginalPriceSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
