/*
 * Converts ApplicableFeatureSchema to and from JSON objects with Moshi. fromJson matches each key
 * against the two known names and hands the value to an Int or String adapter. It records which
 * keys appeared in a bitmask, and that mask picks between the plain constructor and a cached
 * reflective one that fills absent fields with their defaults. toJson writes both keys in a fixed
 * order.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplicableFeatureSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicableFeatureSchema>() {
  /**
   * Each name's position here is the index selectName returns, so the order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("featureId", "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "featureId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<ApplicableFeatureSchema>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApplicableFeatureSchema").append(')') }

  override fun fromJson(reader: JsonReader): ApplicableFeatureSchema {
    var featureId: Int? = null
    var status: String? = null
    // All bits start set; clearing bit n marks that constructor parameter n was read from the
    // JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key; a repeated key
      // overwrites the earlier value and clears the same bit again.
      when (reader.selectName(options)) {
        0 -> {
          featureId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // keys never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 and 1 are both cleared, meaning both keys appeared; JSON with only
    // status leaves mask0 at 0xfffffffd and takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApplicableFeatureSchema(
          featureId = featureId,
          status = status
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ApplicableFeatureSchema> = this.constructorRef ?:
        ApplicableFeatureSchema::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Bits still set in mask0 tell the defaults constructor which parameters get their declared
    // null defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        featureId,
        status,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApplicableFeatureSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go to the delegate adapters, so whether a null key appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("featureId")
    nullableIntAdapter.toJson(writer, value_.featureId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
