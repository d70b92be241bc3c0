/*
 * Reads and writes Data as a JSON object with six keys. The five string values go through one
 * nullable string adapter, and the orders array goes through a list adapter that Moshi builds for
 * List<Order>. fromJson walks the object once, matches each key by its position in options, stores
 * the value and clears that key's bit in mask0. The mask then decides between the primary
 * constructor and a defaults constructor cached in constructorRef. toJson writes all six keys in
 * the same order as options.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("country", "orderGroupUuid",
      "orderId", "ordered", "orders", "storeId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "country")

  private val nullableListOfNullableOrderAdapter: JsonAdapter<List<Order>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(),
      "orders")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var country: String? = null
    var orderGroupUuid: String? = null
    var orderId: String? = null
    var ordered: String? = null
    var orders: List<Order>? = null
    var storeId: String? = null
    // Bit n stands for option n, from country at bit 0 to storeId at bit 5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // country
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          // orderGroupUuid
          orderGroupUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          // orderId
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          // ordered
          ordered = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        4 -> {
          // orders
          orders = nullableListOfNullableOrderAdapter.fromJson(reader)
          mask0 = mask0 and -17
        }
        5 -> {
          // storeId
          storeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array, so the reader
          // stays aligned with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -64 means bits 0 to 5 are all cleared. If only orderId and orders arrive, the mask
    // is -21, and its set bits 0, 1, 3 and 5 make the other four properties take their defaults.
    if (mask0 == -64) {
      return Data(
          country,
          orderGroupUuid,
          orderId,
          ordered,
          orders,
          storeId)
    } else {
      // The signature lists the six property types, with List in its raw form, followed by the int
      // mask and the marker type. The marker argument is passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          country,
          orderGroupUuid,
          orderId,
          ordered,
          orders,
          storeId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("orderGroupUuid")
    nullableStringAdapter.toJson(writer, value.orderGroupUuid)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("ordered")
    nullableStringAdapter.toJson(writer, value.ordered)
    writer.name("orders")
    nullableListOfNullableOrderAdapter.toJson(writer, value.orders)
    writer.name("storeId")
    nullableStringAdapter.toJson(writer, value.storeId)
    writer.endObject()
  }
}
