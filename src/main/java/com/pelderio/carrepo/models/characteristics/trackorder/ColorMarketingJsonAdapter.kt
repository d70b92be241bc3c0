/*
 * Reads and writes ColorMarketing as a JSON object with the keys code, label and group, all
 * through one shared nullable string adapter. fromJson fills local variables, clears one mask bit
 * for each key it meets and skips keys that are not in the options list. With every key present it
 * calls the primary constructor. Otherwise it passes the mask to a defaults constructor, which it
 * looks up by reflection once and keeps in constructorRef.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ColorMarketingJsonAdapter(moshi: Moshi) : JsonAdapter<ColorMarketing>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<ColorMarketing>? = null

  /**
   * A capacity of 36 fits exactly: 21 characters of prefix, 14 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ColorMarketing").append(')') }

  override fun fromJson(reader: JsonReader): ColorMarketing {
    var code: String? = null
    var label: String? = null
    var group: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // code
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          // label
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          // group
          group = nullableStringAdapter.fromJson(reader)
          // A key that appears twice overwrites the earlier value, and clearing a bit that is
          // already cleared changes nothing.
          mask0 = mask0 and -5
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -8 means bits 0 to 2 are all cleared.
    if (mask0 == -8) {
      return ColorMarketing(
          code,
          label,
          group)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ColorMarketing> = this.constructorRef ?:
          ColorMarketing::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup takes no lock, so concurrent first calls may each look up the constructor
          // before one of them stores it.
          this.constructorRef = it }
      return localConstructor.newInstance(
          code,
          label,
          group,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ColorMarketing?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value.group)
    writer.endObject()
  }
}
