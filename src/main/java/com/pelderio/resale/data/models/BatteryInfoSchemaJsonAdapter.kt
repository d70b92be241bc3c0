/*
 * Moshi adapter for BatteryInfoSchema that keeps the Kotlin default for soheRef when the key is
 * absent. fromJson records in a bit mask which defaulted parameters were seen. If soheRef was
 * read, it calls the constructor directly; otherwise it calls the synthetic defaults constructor
 * through reflection and caches that constructor for later calls.
 */
package com.pelderio.resale.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatteryInfoSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatteryInfoSchema>() {
  /**
   * Volatile so that a constructor looked up on one thread is visible to others; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BatteryInfoSchema>? = null

  private val options: Options = Options.of("actualCapacity", "soheRef")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "actualCapacity")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BatteryInfoSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): BatteryInfoSchema {
    var _reader = reader
    var actualCapacity: Double? = null
    var soheRef: Double? = null
    // All bits set means every defaulted parameter is still missing. The bit with value 2 stands
    // for soheRef, the second parameter.
    var _mask0 = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> actualCapacity = nullableDoubleAdapter.fromJson(_reader)
        1 -> {
          soheRef = nullableDoubleAdapter.fromJson(_reader)
          // This bit is cleared even when the value is JSON null, so an explicit null stays null
          // instead of becoming 0.0.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Example: {"actualCapacity": 80.0} leaves the mask at -1, so the else branch passes -1 and
    // Kotlin fills soheRef with 0.0.
    return if (_mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BatteryInfoSchema(
          actualCapacity = actualCapacity,
          soheRef = soheRef
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BatteryInfoSchema> = this.constructorRef ?:
          BatteryInfoSchema::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      localConstructor.newInstance(
          actualCapacity,
          soheRef,
          _mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: BatteryInfoSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actualCapacity")
    nullableDoubleAdapter.toJson(writer, value.actualCapacity)
    writer.name("soheRef")
    nullableDoubleAdapter.toJson(writer, value.soheRef)
    writer.endObject()
  }
}
