/*
 * Converts JSON objects to and from Operation with Moshi, using the keys id, type,
 * interventionCode, name, status and origin. fromJson collects values into locals plus a bit mask
 * of keys not yet seen. When the object closes, it uses the plain constructor if all six keys
 * appeared, and a cached defaults constructor otherwise. toJson writes all six keys through one
 * shared String adapter.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OperationJsonAdapter(moshi: Moshi) : JsonAdapter<Operation>() {
  /**
   * The order of these names sets the index selectName returns, and so which mask bit each branch
   * of fromJson clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "interventionCode", "name", "status",
      "origin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Operation>? = null

  /**
   * Capacity 31 matches the length of GeneratedJsonAdapter(Operation).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Operation").append(')')
  }

  override fun fromJson(reader: JsonReader): Operation {
    var id: String? = null
    var type: String? = null
    var interventionCode: String? = null
    var name: String? = null
    var status: String? = null
    var origin: String? = null
    // A set bit means that key was not seen; starting at -1 marks every key unseen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          interventionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          origin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with bits 0 to 5 cleared, meaning all six keys appeared. Input with only id
    // and name leaves mask0 at 0xfffffff6, so the defaults path runs and type, interventionCode,
    // status and origin become null.
    if (mask0 == 0xffffffc0.toInt()) {
      return Operation(
          id = id,
          type = type,
          interventionCode = interventionCode,
          name = name,
          status = status,
          origin = origin
      )
    } else {
      // The six String types plus Int and the marker class must match Operation's defaults
      // constructor in order. The first successful lookup is stored in constructorRef and reused
      // afterwards.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Operation> = this.constructorRef ?:
          Operation::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        this@OperationJsonAdapter.constructorRef = this
      }
      // Argument order mirrors the parameter types above, with mask0 choosing the defaults and
      // null filling the marker slot.
      return localConstructor.newInstance(
            id, 
            type,
            interventionCode,
            name,
            status,
            origin,
            mask0,
            null 
            ) 
    }
  }

  /**
   * A null value_ is rejected; otherwise all six keys are written in options order. Null
   * properties are written or dropped according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Operation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("interventionCode")
    nullableStringAdapter.toJson(writer, value_.interventionCode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("origin")
    nullableStringAdapter.toJson(writer, value_.origin)
    writer.endObject()
  }
}
