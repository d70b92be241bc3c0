/*
 * Converts between JSON objects and AddressSchema. It reads each of the five known keys through
 * one shared String adapter and skips any other key. fromJson records in a bit mask which keys
 * arrived. When all five came, it calls the primary constructor; otherwise it calls Kotlin's
 * synthetic defaults constructor, found by reflection and cached, so absent fields take their
 * empty-string defaults. toJson always writes all five keys.
 */
package com.pelderio.carrepo.data.dealer.schemas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AddressSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<AddressSchema>() {
  /**
   * Position in this list is the index selectName returns, so indices 0 to 4 map to the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postOfficeBox", "streetAddress", "postalCode", 
      "locality", "extendedAddress")
   
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), 
      "postOfficeBox")

  @Volatile
  private var constructorRef: Constructor<AddressSchema>? = null

  /**
   * The capacity of 35 is the exact length of GeneratedJsonAdapter(AddressSchema).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("AddressSchema").append(')') }

  override fun fromJson(reader: JsonReader): AddressSchema {
    var postOfficeBox: String? = null
    var streetAddress: String? = null
    var postalCode: String? = null
    var locality: String? = null
    var extendedAddress: String? = null
    // The mask starts with every bit set, and key index n clears bit n. A bit that is still set
    // marks a parameter to be defaulted. A repeated key overwrites the earlier value and clears
    // the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any of the five keys throws here, because every field type is
          // non-null.
          postOfficeBox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postOfficeBox",
              "postOfficeBox", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          streetAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetAddress",
              "streetAddress", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
              "postalCode", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          locality = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locality",
              "locality", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          extendedAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extendedAddress",
              "extendedAddress", reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // This value means bits 0 to 4 are all clear, so all five keys arrived and the casts below
    // cannot fail.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddressSchema(
          postOfficeBox = postOfficeBox as String,
          streetAddress = streetAddress as String,
          postalCode = postalCode as String,
          locality = locality as String,
          extendedAddress = extendedAddress as String
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AddressSchema> = this.constructorRef ?:
        AddressSchema::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only postalCode and locality are present, the mask is 0xfffffff3. Bits 0, 1 and
    // 4 stay set, so postOfficeBox, streetAddress and extendedAddress are passed as null and
    // replaced by "".
    return localConstructor.newInstance(
        postOfficeBox,
        streetAddress,
        postalCode,
        locality,
        extendedAddress,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressSchema?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postOfficeBox")
    stringAdapter.toJson(writer, value_.postOfficeBox)
    writer.name("streetAddress")
    stringAdapter.toJson(writer, value_.streetAddress)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("locality")
    stringAdapter.toJson(writer, value_.locality)
    writer.name("extendedAddress")
    stringAdapter.toJson(writer, value_.extendedAddress)
    writer.endObject()
  }
}
