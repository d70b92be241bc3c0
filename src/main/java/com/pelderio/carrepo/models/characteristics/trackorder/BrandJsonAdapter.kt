/*
 * Reads and writes Brand as a JSON object with the keys code and label, passing each value through
 * one shared nullable string adapter. fromJson records which keys appeared in a bit mask and uses
 * the plain constructor only when both keys did. Otherwise it calls a defaults constructor, which
 * it finds by reflection and caches in constructorRef. toJson writes both keys in a fixed order.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<Brand>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Brand").append(')') }

  override fun fromJson(reader: JsonReader): Brand {
    var code: String? = null
    var label: String? = null
    // Every bit starts set. Reading code clears bit 0 and reading label clears bit 1, so a bit
    // that is still set marks a missing key.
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

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are read the mask is -4. If only label is present the mask stays -2, and the
    // defaults constructor fills code from its default.
    if (mask0 == -4) {
      return Brand(
          code,
          label)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Brand> = this.constructorRef ?:
          Brand::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          code,
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Brand?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
