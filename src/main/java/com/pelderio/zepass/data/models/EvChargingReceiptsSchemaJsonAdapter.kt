/*
 * Converts EvChargingReceiptsSchema to and from a JSON object with the single key basicDetails,
 * whose value is decoded by the adapter Moshi supplies for BasicDetailsSchema. Other keys are
 * skipped. mask0 records whether basicDetails appeared and selects either the public constructor
 * or a cached synthetic constructor that applies the default.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class EvChargingReceiptsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<EvChargingReceiptsSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("basicDetails")

  /**
   * Obtained from moshi, so the nested object's format is whatever the adapter registered for that
   * type defines.
   */
  private val nullableBasicDetailsSchemaAdapter: JsonAdapter<BasicDetailsSchema?> =
      moshi.adapter(BasicDetailsSchema::class.java, emptySet(), "basicDetails")

  @Volatile
  private var constructorRef: Constructor<EvChargingReceiptsSchema>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EvChargingReceiptsSchema").append(')') }

  override fun fromJson(reader: JsonReader): EvChargingReceiptsSchema? {
    var result: EvChargingReceiptsSchema? = null
    var mask0 = -1
    var basicDetails: BasicDetailsSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          basicDetails = nullableBasicDetailsSchemaAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an object that contains basicDetails clears bit 0 and reaches the direct constructor;
    // an empty object {} goes to the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      result = EvChargingReceiptsSchema(
        basicDetails = basicDetails
      )
    } else {
      // The parameter types must match the synthetic constructor exactly: the property, the mask
      // int and the default marker. A mismatch throws on first use.
      val localConstructor: Constructor<EvChargingReceiptsSchema> = this.constructorRef ?:
          EvChargingReceiptsSchema::class.java.getDeclaredConstructor(BasicDetailsSchema::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          basicDetails,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: EvChargingReceiptsSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // basicDetails is always named, even when its value is null.
    writer.beginObject()
    writer.name("basicDetails")
    nullableBasicDetailsSchemaAdapter.toJson(writer, value_.basicDetails)
    writer.endObject()
  }
}
