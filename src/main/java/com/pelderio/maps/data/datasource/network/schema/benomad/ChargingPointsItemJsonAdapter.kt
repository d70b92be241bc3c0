/*
 * Reads and writes ChargingPointsItem JSON through Moshi. One String adapter is shared by the
 * three text fields and one Int adapter by power and type. fromJson rejects an explicit JSON null
 * for any field and tracks in a bitmask which of the five keys appeared. When any key is missing,
 * it builds the object through the synthetic defaults constructor so the declared defaults fill
 * the gaps. toJson writes all five keys in declaration order.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

class ChargingPointsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingPointsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("typeName", "id",
      "availabilityStatus", "power", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "typeName")

  /**
   * This adapter yields boxed values, which are checked for null before they are unboxed into the
   * Int locals.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "power")

  @Volatile
  private var constructorRef: Constructor<ChargingPointsItem>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChargingPointsItem").append(')') }

  override fun fromJson(reader: JsonReader): ChargingPointsItem {
    // The bit layout is typeName 0, id 1, availabilityStatus 2, power 3 and type 4.
    var mask = 0xffffffff.toInt()
    var typeName: String? = null
    var id: String? = null
    var availabilityStatus: String? = null
    // The 0 here is only a placeholder. If the key is missing, its mask bit stays set and the
    // constructor applies the declared default instead.
    var power = 0
    var type = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a null value throws the JsonDataException built by unexpectedNull
          // rather than falling back to the default. Only an absent key gets the default.
          typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName", "typeName",
              reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          availabilityStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availabilityStatus",
              "availabilityStatus", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          power = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("power", "power", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xffffffe0 means bits 0 to 4 are clear, so all five keys were read and the !! on
    // the strings cannot fail. For example, JSON lacking only type leaves 0xfffffff0 and takes the
    // reflective branch.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with default values are set, invoke the constructor directly
      return ChargingPointsItem(
          typeName!!,
          id!!,
          availabilityStatus!!,
          power,
          type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ChargingPointsItem> = this.constructorRef ?:
          ChargingPointsItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Strings missing from the JSON are passed here as null. The synthetic constructor replaces
      // them with their defaults because their mask bits are still set.
      return localConstructor.newInstance(
          typeName,
          id,
          availabilityStatus,
          power,
          type,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ChargingPointsItem?) {
    // Like the other generated adapter, this refuses null, so writing a nullable item needs
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typeName")
    stringAdapter.toJson(writer, value.typeName)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("availabilityStatus")
    stringAdapter.toJson(writer, value.availabilityStatus)
    writer.name("power")
    intAdapter.toJson(writer, value.power)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
