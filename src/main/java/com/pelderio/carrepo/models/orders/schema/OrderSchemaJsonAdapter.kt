/*
 * Converts OrderSchema to and from JSON with Moshi, handing each property to a per-type adapter
 * built once from the Moshi instance. Reading collects the six properties into locals and records
 * in a bit mask which defaultable ones were present. It then calls the constructor directly, or,
 * when some were absent, a cached reflective defaults constructor so that the class's own defaults
 * apply. Writing emits all six properties in a fixed order.
 */
package com.pelderio.carrepo.models.orders.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE BY MOSHI
 */
class OrderSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<OrderSchema>() {
  /**
   * The order of names fixes the indices that selectName returns: deliveryInfo is 0 and updatable
   * is 5, matching both the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryInfo",
      "orderSplitterName", "orderUuid", "products", "statusHistory", "updatable")

  private val deliveryInfoSchemaAdapter: JsonAdapter<DeliveryInfoSchema> =
      moshi.adapter(DeliveryInfoSchema::class.java, emptySet(), "deliveryInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderSplitterName")

  /**
   * This has the same String type as the adapter above, but fromJson rejects its null result
   * because orderUuid is required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderUuid")

  private val nullableListOfProductSchemaAdapter: JsonAdapter<List<ProductSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSchema::class.java),
      emptySet(), "products")

  private val nullableListOfStatusHistorySchemaAdapter: JsonAdapter<List<StatusHistorySchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StatusHistorySchema::class.java),
      emptySet(), "statusHistory")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null can be held.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "updatable")

  /**
   * The reflective constructor is cached after the first lookup, and Volatile makes a stored value
   * visible to other threads. Concurrent first calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<OrderSchema>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OrderSchema").append(')') }

  override fun fromJson(reader: JsonReader): OrderSchema {
    var deliveryInfo: DeliveryInfoSchema? = null
    var orderSplitterName: String? = null
    var orderUuid: String? = null
    var products: List<ProductSchema>? = null
    var statusHistory: List<StatusHistorySchema>? = null
    var updatable: Boolean? = null
    // All bits start set, and bits 1, 3, 4 and 5 are cleared as those properties are read. A
    // present key with a JSON null still clears its bit, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws at once, unlike a missing key, which is caught after the loop.
          deliveryInfo = deliveryInfoSchemaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryInfo",
              "deliveryInfo", reader)
        }
        1 -> {
          orderSplitterName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          orderUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderUuid",
              "orderUuid", reader)
        }
        3 -> {
          products = nullableListOfProductSchemaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          statusHistory = nullableListOfStatusHistorySchemaAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          updatable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc5 is -1 with bits 1, 3, 4 and 5 cleared, so this matches only when all four
    // defaultable properties appeared. For example, JSON holding only deliveryInfo and orderUuid
    // leaves mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xffffffc5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderSchema(
          deliveryInfo = deliveryInfo ?: throw Util.missingProperty("deliveryInfo", "deliveryInfo",
              reader),
          orderSplitterName = orderSplitterName,
          orderUuid = orderUuid ?: throw Util.missingProperty("orderUuid", "orderUuid", reader),
          products = products,
          statusHistory = statusHistory,
          updatable = updatable
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderSchema> = this.constructorRef ?:
          OrderSchema::class.java.getDeclaredConstructor(DeliveryInfoSchema::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter. Absent required properties
      // still throw first.
      return localConstructor.newInstance(
          deliveryInfo ?: throw Util.missingProperty("deliveryInfo", "deliveryInfo", reader),
          orderSplitterName,
          orderUuid ?: throw Util.missingProperty("orderUuid", "orderUuid", reader),
          products,
          statusHistory,
          updatable,
          mask0,
          null
      )
    }
  }

  /**
   * Every property name is written even when its value is null, and the adapters for the four
   * nullable properties handle null values.
   */
  override fun toJson(writer: JsonWriter, value: OrderSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryInfo")
    deliveryInfoSchemaAdapter.toJson(writer, value.deliveryInfo)
    writer.name("orderSplitterName")
    nullableStringAdapter.toJson(writer, value.orderSplitterName)
    writer.name("orderUuid")
    stringAdapter.toJson(writer, value.orderUuid)
    writer.name("products")
    nullableListOfProductSchemaAdapter.toJson(writer, value.products)
    writer.name("statusHistory")
    nullableListOfStatusHistorySchemaAdapter.toJson(writer, value.statusHistory)
    writer.name("updatable")
    nullableBooleanAdapter.toJson(writer, value.updatable)
    writer.endObject()
  }
}
