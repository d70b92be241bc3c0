/*
 * Converts PreferredDealer to and from a JSON object with Moshi, passing every value through one
 * nullable-string adapter. fromJson tracks in a bitmask which of the four keys were present and
 * calls the plain constructor only when all four were. Otherwise it calls the default-argument
 * constructor through reflection, which is looked up once and kept in constructorRef.
 */
package com.pelderio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PreferredDealerJsonAdapter(moshi: Moshi) : JsonAdapter<PreferredDealer>() {

  private val options: JsonReader.Options = JsonReader.Options.of("dealerName", "createdDate",
      "lastModifiedDate", "dealerId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dealerName")

  /**
   * Volatile, so a constructor cached by one thread is seen by others; two threads may both look
   * it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<PreferredDealer>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PreferredDealer").append(')')
  }

  override fun fromJson(reader: JsonReader): PreferredDealer {
    reader.beginObject()

    var dealerName: String? = null
    var createdDate: String? = null
    var lastModifiedDate: String? = null
    var dealerId: String? = null
    // Bits 0 to 3 follow the order of options; a bit still set after the loop means that key was
    // missing, so its empty-string default applies.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null clears the bit too, so the field becomes null rather than the empty
          // default.
          dealerName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          createdDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          lastModifiedDate = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          dealerId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, meaning every key was read. If dealerId alone is
    // missing, mask0 is -8, and the reflective constructor fills it with an empty string.
    if (mask0 == -16) {
      return PreferredDealer(
          dealerName,
          createdDate,
          lastModifiedDate,
          dealerId)
    } else {
      val localConstructor: Constructor<PreferredDealer> = this.constructorRef ?:
          PreferredDealer::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          dealerName,
          createdDate,
          lastModifiedDate,
          dealerId,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PreferredDealer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dealerName")
    this.nullableStringAdapter.toJson(writer, value_.dealerName)
    writer.name("createdDate")
    this.nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("lastModifiedDate")
    this.nullableStringAdapter.toJson(writer, value_.lastModifiedDate)
    writer.name("dealerId")
    this.nullableStringAdapter.toJson(writer, value_.dealerId)
    writer.endObject()
  }
}
