/*
 * Converts PatchLabelCardBodySchema to and from a JSON object with string fields value, op and
 * path. fromJson reads the fields in any order and records which defaulted fields arrived in a
 * bitmask. It then builds the object directly when op and path both arrived, or through a cached
 * reflective constructor that applies their defaults. toJson writes all three fields.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class PatchLabelCardBodySchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PatchLabelCardBodySchema>() {
  /**
   * selectName returns 0 for value, 1 for op, 2 for path and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "op", "path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * Looked up once and then reused; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PatchLabelCardBodySchema>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PatchLabelCardBodySchema").append(')') }

  public override fun fromJson(reader: JsonReader): PatchLabelCardBodySchema {
    var value_: String? = null
    var op: String? = null
    var path: String? = null
    // Bit 1 marks op and bit 2 marks path as still unread; reading a field clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null in any field throws instead of being stored.
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        1 -> {
          op = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("op", "op", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both op and path were read and no default is
    // needed.
    if (mask0 == 0xfffffff9.toInt()) {
        return PatchLabelCardBodySchema(
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          op = op as String,
          path = path as String
        )
    }
    // Kotlin fills each field whose mask bit is still set from its default, e.g. mask -3 (only op
    // read) gives path "label".
    val constructorToUse = constructorRef ?:
        PatchLabelCardBodySchema::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // value has no default, so if it is missing both branches throw before constructing.
    val localValuesToUse = arrayOf(value_
        ?: throw Util.missingProperty("value__", "value", reader), op, path, mask0, null)
    return constructorToUse.newInstance(*localValuesToUse)
  }

  /**
   * Every field is written, including an op or path that still holds its default.
   */
  public override fun toJson(writer: JsonWriter, value_: PatchLabelCardBodySchema?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("op")
    stringAdapter.toJson(writer, value_.op)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
