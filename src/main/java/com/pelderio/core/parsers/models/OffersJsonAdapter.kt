/*
 * Converts Offers to and from JSON, with one Boolean adapter from the supplied Moshi instance
 * shared by the car and user keys. fromJson clears a mask bit for each flag it reads, so the mask
 * records which defaults still apply. If both flags are present, it calls the constructor
 * directly; otherwise it invokes the cached default-argument constructor. Unknown keys are
 * skipped, and toJson writes both flags every time.
 */
package com.pelderio.core.parsers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OffersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Offers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("car", "user")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "car")

  @Volatile
  private var constructorRef: Constructor<Offers>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Offers").append(')') }

  override fun fromJson(reader: JsonReader): Offers {
    // These starting values matter only on the direct path, which requires both keys to be read;
    // on the reflective path the mask decides.
    var car: Boolean? = false
    var user: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a flag throws instead of defaulting to false.
          car = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("car", "car", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          user = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"car":true} leaves bit 1 set, giving a mask of 0xFFFFFFFD, so user falls back
    // to its default through the constructor below.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Offers(
          car = car as Boolean,
          user = user as Boolean
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Offers> = this.constructorRef ?: Offers::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        car,
        user,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Offers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("car")
    booleanAdapter.toJson(writer, value_.car)
    writer.name("user")
    booleanAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
