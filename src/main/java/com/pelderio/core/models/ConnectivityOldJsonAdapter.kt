/*
 * Reads and writes ConnectivityOld as a JSON object with Moshi, sending each value through one
 * nullable-string adapter. fromJson records in a bitmask which keys appeared and uses the plain
 * constructor when both did. Otherwise it uses the Kotlin default-argument constructor, found by
 * reflection and cached in constructorRef. toJson writes both names in a fixed order.
 */
package com.pelderio.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConnectivityOldJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectivityOld>() {

  private val options: JsonReader.Options = JsonReader.Options.of("carGateway", "pairingMethod")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carGateway")

  @Volatile
  private var constructorRef: Constructor<ConnectivityOld>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ConnectivityOld").append(')')
  }

  override fun fromJson(reader: JsonReader): ConnectivityOld {
    reader.beginObject()

    var carGateway: String? = null
    var pairingMethod: String? = null
    // Bit 0 stands for carGateway and bit 1 for pairingMethod; a bit still set after the loop
    // means that key was not seen, so its default applies.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra fields do not fail
          // the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          carGateway = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          pairingMethod = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read; with only carGateway
    // present mask0 is -2 and the reflective path runs.
    if (mask0 == -4) {
      return ConnectivityOld(
          carGateway,
          pairingMethod)
    } else {
      val localConstructor: Constructor<ConnectivityOld> = this.constructorRef ?:
          ConnectivityOld::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          carGateway,
          pairingMethod,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConnectivityOld?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carGateway")
    this.nullableStringAdapter.toJson(writer, value_.carGateway)
    writer.name("pairingMethod")
    this.nullableStringAdapter.toJson(writer, value_.pairingMethod)
    writer.endObject()
  }
}
