/*
 * Converts ChannelsItem to and from JSON, sharing one String adapter for type and value and using
 * an Int adapter for id, all taken from the supplied Moshi instance. fromJson clears one mask bit
 * per key found and rejects explicit JSON nulls. If all three keys appeared, it calls the
 * constructor directly. Otherwise it passes the mask to the cached default-argument constructor,
 * so missing fields get their declared defaults. toJson writes all three keys in a fixed order.
 */
package com.pelderio.core.parsers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChannelsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChannelsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<ChannelsItem>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChannelsItem").append(')') }

  override fun fromJson(reader: JsonReader): ChannelsItem {
    var id: Int? = 0
    var type: String? = null
    var value_: String? = null
    // Bits 0, 1 and 2 stand for id, type and value; clearing all three gives 0xFFFFFFF8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON with only id and type clears bits 0 and 1, leaving the mask at 0xFFFFFFFC,
    // so the reflective path below fills value with its declared default.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChannelsItem(
          id = id as Int,
          type = type as String,
          value = value_ as String
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ChannelsItem> = this.constructorRef ?: ChannelsItem::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A type or value that was not read is passed as null, and its set mask bit makes the
    // constructor use the default instead.
    return localConstructor.newInstance(
        id,
        type,
        value_,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
