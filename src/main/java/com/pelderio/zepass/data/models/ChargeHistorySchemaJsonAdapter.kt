/*
 * Converts ChargeHistorySchema to and from a JSON object with the single key evChargingReceipts,
 * and hands the list itself to a Moshi adapter for List<EvChargingReceiptsSchema>. fromJson clears
 * bit 0 of mask0 when it sees that key and skips every other key. With the key present it calls
 * the constructor directly. Otherwise it uses a cached synthetic constructor so that the declared
 * default applies.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChargeHistorySchemaJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeHistorySchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("evChargingReceipts")

  /**
   * Built from a parameterized List type, so each element is decoded by the adapter Moshi supplies
   * for the receipt schema.
   */
  private val nullableListOfEvChargingReceiptsSchemaAdapter:
      JsonAdapter<List<EvChargingReceiptsSchema>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EvChargingReceiptsSchema::class.java),
      emptySet(), "evChargingReceipts")

  @Volatile
  private var constructorRef: Constructor<ChargeHistorySchema>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChargeHistorySchema").append(')') }

  override fun fromJson(reader: JsonReader): ChargeHistorySchema? {
    var result: ChargeHistorySchema? = null
    var mask0 = -1
    var evChargingReceipts: List<EvChargingReceiptsSchema>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          evChargingReceipts = nullableListOfEvChargingReceiptsSchemaAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning the key was present, even if its value was
    // null.
    if (mask0 == 0xfffffffe.toInt()) {
      result = ChargeHistorySchema(
        evChargingReceipts = evChargingReceipts
      )
    } else {
      val localConstructor: Constructor<ChargeHistorySchema> = this.constructorRef ?:
          ChargeHistorySchema::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is still -1 on this path, which tells the synthetic constructor to use the default
      // for the list.
      result = localConstructor.newInstance(
          evChargingReceipts,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ChargeHistorySchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always named, and a null list reaches the writer as a null value.
    writer.name("evChargingReceipts")
    nullableListOfEvChargingReceiptsSchemaAdapter.toJson(writer, value_.evChargingReceipts)
    writer.endObject()
  }
}
