/*
 * Converts ConnectedVehiclesSchema to and from a JSON object with four properties, delegating the
 * strings and each list to adapters obtained from Moshi at construction. fromJson records each
 * value it sees in a local and clears that property's mask bit. When all four were seen, it builds
 * the result through the plain constructor. Otherwise it uses a cached reflective constructor that
 * applies the class defaults to the rest. toJson writes the four properties in the same order.
 */
package com.pelderio.carrepo.data.model

import com.pelderio.carrepo.models.schema.ActiveOrdersSchema
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ConnectedVehiclesSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConnectedVehiclesSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "country",
      "vehicleLinks", "activeOrders")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountId")

  private val nullableListOfVehicleLinkSchemaAdapter: JsonAdapter<List<VehicleLinkSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VehicleLinkSchema::class.java), emptySet(), "vehicleLinks")

  private val nullableListOfActiveOrdersSchemaAdapter: JsonAdapter<List<ActiveOrdersSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ActiveOrdersSchema::class.java), emptySet(), "activeOrders")

  /**
   * Looked up on the first read that lacks a property and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ConnectedVehiclesSchema>? = null

  /**
   * Capacity 45 is the exact text length: 21 prefix characters, 23 for the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(") .
      append("ConnectedVehiclesSchema") .append(')') }

  public override fun fromJson(reader: JsonReader): ConnectedVehiclesSchema {
    var result0: String? = null
    var result1: String? = null
    var result2: List<VehicleLinkSchema>? = null
    var result3: List<ActiveOrdersSchema>? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // An explicit null here keeps vehicleLinks null, while an absent key leaves bit 2 set so
          // the defaults constructor supplies emptyList().
          result2 = nullableListOfVehicleLinkSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          result3 = nullableListOfActiveOrdersSchemaAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All four present gives mask0 = 0xf.inv() = -16. JSON with only accountId clears just bit 0,
    // leaving -2, so the class defaults give country null and both lists empty.
    if (mask0 == 0xf.inv()) {
      return ConnectedVehiclesSchema(
        accountId = result0,
        country = result1,
        vehicleLinks = result2,
        activeOrders = result3,
      )
    } else {
      // Some properties were absent: use the defaults constructor with the mask.
      return (constructorRef ?:
          ConnectedVehiclesSchema::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { constructorRef = it }).newInstance(
      result0,
      result1,
      result2,
      result3,
      mask0,
      null,
      )
    }
  }

  /**
   * A null value_ throws instead of writing JSON null; wrapping the adapter with nullSafe()
   * handles that case.
   */
  public override fun toJson(writer: JsonWriter, value_: ConnectedVehiclesSchema?): Unit {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, value_.accountId)

    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)

    writer.name("vehicleLinks")
    nullableListOfVehicleLinkSchemaAdapter.toJson(writer,
        value_.vehicleLinks)

    writer.name("activeOrders")
    nullableListOfActiveOrdersSchemaAdapter.toJson(writer,
        value_.activeOrders)

    writer.endObject()
  }
}
