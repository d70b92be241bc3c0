/*
 * Reads and writes DistributionSchema as a one-field JSON object with Moshi, using a nullable
 * String adapter for distributionOrderNumber. fromJson records in a bit mask whether the key
 * appeared. If it did, the plain constructor is called; if not, Kotlin's default-argument
 * constructor is used, looked up once by reflection and then cached.
 */
package com.pelderio.carrepo.models.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DistributionSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DistributionSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("distributionOrderNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "distributionOrderNumber")

  @Volatile
  private var constructorRef: Constructor<DistributionSchema>? = null

  /**
   * The capacity of 40 matches the built text: 21 characters of prefix, 18 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DistributionSchema").append(')') }

  override fun fromJson(reader: JsonReader): DistributionSchema {
    var distributionOrderNumber: String? = null
    // Bit 0 is cleared once the key is read, even if its value is JSON null. Unknown keys are
    // skipped and leave the mask as it is.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          distributionOrderNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning the key was present.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present, call the constructor directly
      return DistributionSchema(
          distributionOrderNumber = distributionOrderNumber
      )
    }
    // Reflection with all arguments
    val localConstructor: Constructor<DistributionSchema> = this.constructorRef ?:
        DistributionSchema::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // An empty object leaves the mask at -1, so bit 0 tells the constructor to use the default
    // null. The last argument fills the marker parameter.
    return localConstructor.newInstance(
        distributionOrderNumber,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DistributionSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The name is always written. When the value is null, the writer's serializeNulls setting
    // decides whether the pair appears.
    writer.beginObject()
    writer.name("distributionOrderNumber")
    nullableStringAdapter.toJson(writer, value_.distributionOrderNumber)
    writer.endObject()
  }
}
