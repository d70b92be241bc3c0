/*
 * Converts ProductSchema objects to and from JSON objects with seven known keys, handing each
 * value to an adapter obtained from the given Moshi. Reading matches each key by index against the
 * options table, stores its value and clears that key's bit in an int mask. If every key was seen,
 * the primary constructor is called. Otherwise a cached reflective constructor receives the mask,
 * so absent keys take the class defaults.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductSchema>() {
  /**
   * Positions here are the indexes selectName returns, so this order must match the when branches
   * in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additionalInfo",
      "originalData", "productId", "productType", "quantity", "removable", "statusHistory")

  private val nullableAdditionalInfoSchemaAdapter: JsonAdapter<AdditionalInfoSchema?> =
      moshi.adapter(AdditionalInfoSchema::class.java, emptySet(), "additionalInfo")

  private val nullableOriginalDataAdapter: JsonAdapter<OriginalData?> =
      moshi.adapter(OriginalData::class.java, emptySet(), "originalData")

  /**
   * Shared by both productId and productType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "removable")

  private val nullableListOfStatusHistorySchemaAdapter:
      JsonAdapter<List<StatusHistorySchema>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      StatusHistorySchema::class.java), emptySet(), "statusHistory")

  override fun toString(): String = buildString(capacity = 35) {
      append("GeneratedJsonAdapter(ProductSchema)")
  }

  /**
   * Looked up on first need and then reused; if two threads race, each stores an equivalent
   * constructor and the lookup simply repeats.
   */
  @Volatile
  private var constructorRef: Constructor<ProductSchema>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ProductSchema? {
    // Starts with every bit set; bit n stays set while the key at options index n has not been
    // read.
    var mask = -1
    var additionalInfo: AdditionalInfoSchema? = null
    var originalData: OriginalData? = null
    var productId: String? = null
    var productType: String? = null
    var quantity: Int? = null
    var removable: Boolean? = null
    var statusHistory: List<StatusHistorySchema>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          additionalInfo = nullableAdditionalInfoSchemaAdapter.fromJson(reader)
          // A key present with an explicit null still clears its bit, so the field becomes null
          // rather than its default.
          mask = mask and 1.inv()
        }
        1 -> {
          originalData = nullableOriginalDataAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          productType = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          removable = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          statusHistory = nullableListOfStatusHistorySchemaAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value so the next hasNext and selectName calls see the
          // following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is every bit set except the seven low ones, meaning every key appeared and no defaults
    // are needed.
    if (mask == -128) {
      return ProductSchema(
          additionalInfo = additionalInfo,
          originalData = originalData,
          productId = productId,
          productType = productType,
          quantity = quantity,
          removable = removable,
          statusHistory = statusHistory
      )
    } else {
      // Example: if only productId arrived, mask is -1 and not 4, which is -5. Bits 0, 1, 3, 4, 5
      // and 6 stay set, so those six parameters take their defaults in Kotlin's default-filling
      // constructor.
      return this.constructorRef.run {
        if (this == null) {
          // Parameter types list the seven fields, then the int mask, then the marker type, which
          // receives null below.
          val localConstructor: Constructor<ProductSchema> =
              ProductSchema::class.java.getDeclaredConstructor(
              AdditionalInfoSchema::class.java, OriginalData::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this@ProductSchemaJsonAdapter.constructorRef = localConstructor
          localConstructor
        } else {
          this
        }
      }.newInstance(
        additionalInfo,
        originalData,
        productId,
        productType,
        quantity,
        removable,
        statusHistory,
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, schema: ProductSchema?) {
    if (schema == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written in options order, with null values still handed to their field
    // adapters.
    writer.beginObject()
    writer.name("additionalInfo")
    nullableAdditionalInfoSchemaAdapter.toJson(writer, schema.additionalInfo)
    writer.name("originalData")
    nullableOriginalDataAdapter.toJson(writer, schema.originalData)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, schema.productId)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, schema.productType)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, schema.quantity)
    writer.name("removable")
    nullableBooleanAdapter.toJson(writer, schema.removable)
    writer.name("statusHistory")
    nullableListOfStatusHistorySchemaAdapter.toJson(writer, schema.statusHistory)
    writer.endObject()
  }
}
