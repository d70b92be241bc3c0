/*
 * Reads and writes Item as a JSON object of label and value through one shared string adapter.
 * fromJson clears one mask bit for each key it meets and skips unknown keys. It builds Item
 * directly if both keys were seen. Otherwise it calls the default-argument constructor with the
 * mask, so absent properties take Item's declared defaults. That constructor is looked up by
 * reflection once and kept in constructorRef.
 */
package com.pelderio.maintenancerepo.maintenancestatic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
  /**
   * selectName returns 0 for label and 1 for value, matching the branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<Item>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')') }

  public override fun fromJson(reader: JsonReader): Item {
    var `label`: String? = null
    var `value`: String? = null
    // Each cleared bit marks a property read from JSON; the rest take their defaults.
    var mask0 = -1
    reader.beginObject() 
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            `label` = this.nullableStringAdapter.fromJson(reader) 
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            `value` = this.nullableStringAdapter.fromJson(reader) 
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
    reader.endObject()
    // For example, when only value is read, mask0 becomes 0xfffffffd rather than 0xfffffffc, so
    // the reflective path runs and label falls back to its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Item(
          `label` = `label`,
          `value` = `value`
      )
    } else {
      val localConstructor: Constructor<Item> = this.constructorRef ?:
          Item::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          `label`,
          `value`,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Item?) {
    // Null input throws; wrap this adapter in nullSafe() to write null Items.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("label") 
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value") 
    this.nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
