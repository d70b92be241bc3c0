/*
 * Converts GAddress to and from a JSON object with six nullable string properties, for use by
 * Moshi. fromJson reads the names in any order through one shared nullable-string adapter and
 * records in a bit mask which of the six it saw. If it saw all six, it calls the primary
 * constructor. Otherwise it calls Kotlin's synthetic default-argument constructor, found by
 * reflection and cached in constructorRef, so absent properties take GAddress's own defaults.
 * toJson always writes all six names in a fixed order and throws on a null value unless the
 * adapter is wrapped in nullSafe().
 */
package com.pelderio.personrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GAddress>() {
  @Volatile
  private var constructorRef: Constructor<GAddress>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("addressType", "addressLine1",
      "postalCode", "city", "region", "country")

  /**
   * One adapter serves all six String? properties, and a JSON null reads as null rather than
   * failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressType")

  /**
   * Capacity 30 is exactly the length of the result, GeneratedJsonAdapter(GAddress).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(")
      append("GAddress)")
  }

  override fun fromJson(reader: JsonReader): GAddress {
    reader.beginObject()
    var addressType: String? = null
    // Bit i stays set while property i, in options order, is absent; -1 starts with all bits set,
    // and a present value, even JSON null, clears its bit.
    var mask0 = -1
    var addressLine1: String? = null
    var postalCode: String? = null
    var city: String? = null
    var region: String? = null
    var country: String? = null
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for any other name, so the branch
      // numbers must follow the option list.
      when (reader.selectName(options)) {
        0 -> {
          addressType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          addressLine1 = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          city = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          region = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          country = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties were read, so the primary constructor can be used directly
    if (mask0 == 0xffffffc0.toInt()) {
      // 0xffffffc0 is -1 with the low six bits cleared, reached only when each of the six names
      // appeared at least once; a repeated name keeps its last value.
      return GAddress(
          addressType = addressType,
          addressLine1 = addressLine1,
          postalCode = postalCode,
          city = city,
          region = region,
          country = country
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<GAddress> = this.constructorRef
          ?: GAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Each bit still set in mask0 tells the synthetic constructor to use that parameter's
      // default; e.g. with only city and country present, bits 3 and 5 are cleared, so
      // addressType, addressLine1, postalCode and region fall back to their defaults.
      return localConstructor.newInstance(
          addressType,
          addressLine1,
          postalCode,
          city,
          region,
          country,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every property is written even when null; whether a null actually appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressType")
    nullableStringAdapter.toJson(writer, value_.addressType)
    writer.name("addressLine1")
    nullableStringAdapter.toJson(writer, value_.addressLine1)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
