/*
 * Maps BatteryCertificateSchema to and from JSON with Moshi, where every field is optional.
 * fromJson starts each field at null, fills it when its key appears and builds the object once the
 * JSON object closes, so an absent key and an explicit null give the same result. toJson writes
 * all five keys in a fixed order, using the JSON names products and orders for the product and
 * batteryOrder properties.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatteryCertificateSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatteryCertificateSchema>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson must keep the
   * same order.
   */
  private val options: Options = Options.of("eligibilityCheck", "existingCertificate", "products",
      "vin", "orders")

  /**
   * This one Boolean adapter serves both eligibilityCheck and existingCertificate.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eligibilityCheck")

  /**
   * The list adapters use parameterized types so that each element is decoded as its schema class.
   */
  private val nullableListOfProductSchemaAdapter: JsonAdapter<List<ProductSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSchema::class.java), emptySet(),
      "product")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "vin")

  private val nullableListOfBatteryOrderSchemaAdapter: JsonAdapter<List<BatteryOrderSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BatteryOrderSchema::class.java),
      emptySet(), "batteryOrder")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BatteryCertificateSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): BatteryCertificateSchema {
    var _reader = reader
    var eligibilityCheck: Boolean? = null
    var existingCertificate: Boolean? = null
    var product: List<ProductSchema>? = null
    var vin: String? = null
    var batteryOrder: List<BatteryOrderSchema>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> eligibilityCheck = nullableBooleanAdapter.fromJson(_reader)
        1 -> existingCertificate = nullableBooleanAdapter.fromJson(_reader)
        2 -> product = nullableListOfProductSchemaAdapter.fromJson(_reader)
        3 -> vin = nullableStringAdapter.fromJson(_reader)
        // Each BatteryOrderSchema in this list carries its own nested orders list.
        4 -> batteryOrder = nullableListOfBatteryOrderSchemaAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return BatteryCertificateSchema(
        eligibilityCheck = eligibilityCheck,
        existingCertificate = existingCertificate,
        product = product,
        vin = vin,
        batteryOrder = batteryOrder
    )
  }

  override fun toJson(writer: JsonWriter, value: BatteryCertificateSchema?) {
    // A null object throws here; callers that need JSON null must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligibilityCheck")
    nullableBooleanAdapter.toJson(writer, value.eligibilityCheck)
    writer.name("existingCertificate")
    nullableBooleanAdapter.toJson(writer, value.existingCertificate)
    writer.name("products")
    nullableListOfProductSchemaAdapter.toJson(writer, value.product)
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value.vin)
    writer.name("orders")
    nullableListOfBatteryOrderSchemaAdapter.toJson(writer, value.batteryOrder)
    writer.endObject()
  }
}
