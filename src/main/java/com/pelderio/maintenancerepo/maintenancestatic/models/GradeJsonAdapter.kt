/*
 * Converts Grade to and from JSON with Moshi, reading both string keys through one shared string
 * adapter. fromJson records which keys it saw in a bitmask and then picks a constructor. It uses
 * the plain constructor when both keys were present. Otherwise it uses Kotlin's default-argument
 * constructor, found by reflection and cached, so missing keys take the defaults declared on
 * Grade.
 */
package com.pelderio.maintenancerepo.maintenancestatic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class GradeJsonAdapter(moshi: Moshi) : JsonAdapter<Grade>() {
  private val options: JsonReader.Options = JsonReader.Options.of("temperature", "grade")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "temperature")

  /**
   * Caches the default-argument constructor; racing calls may each look it up, but they store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Grade>? = null

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Grade").append(')') }

  public override fun fromJson(reader: JsonReader): Grade {
    var `temperature`: String? = null
    var `grade`: String? = null
    // Each cleared bit marks a property read from JSON; the rest take their defaults.
    var mask0 = -1
    reader.beginObject() 
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            `temperature` = this.nullableStringAdapter.fromJson(reader) 
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            `grade` = this.nullableStringAdapter.fromJson(reader) 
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
    // The mask equals 0xfffffffc only when both bits were cleared, meaning both keys were read. If
    // only grade arrived, mask0 stays 0xfffffffd, and its set bit 0 makes the default-argument
    // constructor use temperature's default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Grade(
          `temperature` = `temperature`,
          `grade` = `grade`
      )
    } else {
      val localConstructor: Constructor<Grade> = this.constructorRef ?:
          Grade::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter that sets this constructor apart from the
      // plain one.
      return localConstructor.newInstance(
          `temperature`,
          `grade`,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Grade?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject() 
    writer.name("temperature") 
    this.nullableStringAdapter.toJson(writer, value_.temperature)
    writer.name("grade") 
    this.nullableStringAdapter.toJson(writer, value_.grade)
    writer.endObject()
  }
}
