/*
 * Converts JSON objects to and from Intervention with Moshi, using the keys operations and type.
 * fromJson records which keys appeared in a bit mask. When both appeared it calls the constructor
 * directly; otherwise it uses a defaults constructor, which it looks up once and caches. toJson
 * writes both keys in the same order.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class InterventionJsonAdapter(moshi: Moshi) : JsonAdapter<Intervention>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operations", "type")

  /**
   * Requests an adapter for List<Operation>, so each array element is read by whatever adapter
   * this Moshi instance supplies for Operation.
   */
  private val nullableListOfNullableOperationAdapter: JsonAdapter<List<Operation?>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Operation::class.java), emptySet(), "operations")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Intervention>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Intervention").append(')')
  }

  override fun fromJson(reader: JsonReader): Intervention {
    var operations: List<Operation?>? = null
    var type: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          operations = nullableListOfNullableOperationAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. With only type
    // present, mask0 is 0xfffffffd, so the defaults path runs and operations takes its default of
    // null.
    if (mask0 == 0xfffffffc.toInt()) {
      return Intervention(
          operations = operations,
          type = type
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Intervention> = this.constructorRef ?:
          Intervention::class.java.getDeclaredConstructor(
          List::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        this@InterventionJsonAdapter.constructorRef = this
      }
      // mask0 tells the constructor which arguments to replace with defaults; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
            operations,
            type,
            mask0,
            null 
            ) 
    }
  }

  override fun toJson(writer: JsonWriter, value_: Intervention?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operations")
    nullableListOfNullableOperationAdapter.toJson(writer, value_.operations)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
