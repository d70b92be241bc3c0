/*
 * Serializes RequesterSchema to and from a JSON object with name, email and locale keys, and skips
 * unknown keys. A bitmask records which keys were read. A complete object uses the primary
 * constructor. Any omission goes through a cached reflective constructor, so missing properties
 * take their null defaults.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequesterSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequesterSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "locale")

  /**
   * One instance serves email and locale as well, since all three share the String? type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<RequesterSchema>? = null

  /**
   * Capacity 37 matches GeneratedJsonAdapter(RequesterSchema): 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(
      37) {
    append("GeneratedJsonAdapter(").append("RequesterSchema").append(')') } 

  override fun fromJson(reader: JsonReader): RequesterSchema {
    var mask0 = -1
    var name: String? = null
    var email: String? = null
    var locale: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // email
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // locale
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, so all three keys were read. Example:
    // {"name":"A","locale":null} gives 0xfffffffa, leaving bit 1 set, so email defaults to null
    // while locale is explicitly null.
    if (mask0 == 0xfffffff8.toInt()) {
      return RequesterSchema(
          name = name,
          email = email,
          locale = locale,
      )
    } else {
      val localConstructor: Constructor<RequesterSchema> =
        this.constructorRef ?:
            RequesterSchema::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
      // Arguments whose bit is set are replaced by their defaults; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          name,
          email,
          locale,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequesterSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.endObject()
  }
}
