/*
 * Reads and writes TermsAndConditionsDetailsSchema as a JSON object with seven optional string
 * keys. fromJson records in a bit mask which keys appeared. When all seven are present it calls
 * the primary constructor. Otherwise it calls the Kotlin default-argument constructor through
 * reflection, so absent keys take the class defaults while explicit JSON nulls stay null. That
 * reflected constructor is cached across calls, and toJson writes all seven keys in a fixed order.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TermsAndConditionsDetailsSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<TermsAndConditionsDetailsSchema>() {
  /**
   * The order of these names fixes both the index that selectName returns and the bit that each
   * key clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hostingType", "url", "version", "dateTime",
      "serviceProviderId", "serviceProviderName", "serviceType")

  /**
   * A single adapter serves all seven fields. It accepts JSON null, so no field is rejected for
   * being null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hostingType")

  @Volatile
  private var constructorRef: Constructor<TermsAndConditionsDetailsSchema>? = null

  /**
   * Capacity 53 is the exact length of "GeneratedJsonAdapter(TermsAndConditionsDetailsSchema)": 21
   * + 31 + 1.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TermsAndConditionsDetailsSchema").append(')') }

  override fun fromJson(reader: JsonReader): TermsAndConditionsDetailsSchema {
    // Starts with every bit set. Bit i is cleared when the key at options index i is read, so a
    // bit that is still set marks a key that never appeared.
    var mask0 = -1
    var hostingType: String? = null
    var url: String? = null
    var version: String? = null
    var dateTime: String? = null
    var serviceProviderId: String? = null
    var serviceProviderName: String? = null
    var serviceType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hostingType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          dateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          serviceProviderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          serviceProviderName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          serviceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 6 of -1 leaves 0xffffff80, so equality means all seven keys appeared and
    // no defaults are needed.
    return if (mask0 == 0xffffff80.toInt()) {
      TermsAndConditionsDetailsSchema(
          hostingType = hostingType,
          url = url,
          version = version,
          dateTime = dateTime,
          serviceProviderId = serviceProviderId,
          serviceProviderName = serviceProviderName,
          serviceType = serviceType
      )
    } else {
      // Example: if only url is present, mask0 is -1 with bit 1 cleared. The six bits still set
      // among bits 0 to 6 tell this constructor to apply the defaults for those parameters.
      val localConstructor: Constructor<TermsAndConditionsDetailsSchema> = this.constructorRef ?:
          TermsAndConditionsDetailsSchema::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask is passed after the seven values, and the trailing null fills the marker
      // parameter of this constructor signature.
      localConstructor.newInstance(
          hostingType,
          url,
          version,
          dateTime,
          serviceProviderId,
          serviceProviderName,
          serviceType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TermsAndConditionsDetailsSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still go through the adapter, so whether their keys appear in the output depends
    // on the writer's serializeNulls setting.
    writer.name("hostingType")
    nullableStringAdapter.toJson(writer, value.hostingType)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value.version)
    writer.name("dateTime")
    nullableStringAdapter.toJson(writer, value.dateTime)
    writer.name("serviceProviderId")
    nullableStringAdapter.toJson(writer, value.serviceProviderId)
    writer.name("serviceProviderName")
    nullableStringAdapter.toJson(writer, value.serviceProviderName)
    writer.name("serviceType")
    nullableStringAdapter.toJson(writer, value.serviceType)
    writer.endObject()
  }
}
