/*
 * Converts Regex values to and from JSON objects for Moshi. fromJson matches each key against a
 * fixed option table, reads its value through one shared String adapter, and clears a bit in a
 * mask for each key it reads. After the object closes, the mask decides the path: the primary
 * constructor is called directly when all nine keys were read, or else a cached reflective
 * constructor fills in defaults for the keys that never appeared. toJson writes all nine keys in a
 * fixed order.
 */
package com.pelderio.core.parsers.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegexJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Regex>() {
  /**
   * The order of these names matters: selectName returns the index into this list, and that index
   * picks the when branch and the bit cleared in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("password", "phone", "city",
      "mobile_phone", "registration_number", "name", "vin", "postal_code", "email")

  /**
   * All nine properties are non-null Strings with no qualifiers, so one adapter serves every
   * field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  @Volatile
  private var constructorRef: Constructor<Regex>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Regex").append(')') }

  override fun fromJson(reader: JsonReader): Regex {
    var password: String? = null
    var phone: String? = null
    var city: String? = null
    var mobilePhone: String? = null
    var registrationNumber: String? = null
    var name: String? = null
    var vin: String? = null
    var postalCode: String? = null
    var email: String? = null
    // Starts with all 32 bits set; bit i is cleared when the key at options index i is read, so a
    // bit still set marks a property that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the input do
          // not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default, because the
          // property type is non-null.
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          // 0xfffffffe clears only bit 0, which stands for password; each later branch clears the
          // next bit up.
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          mobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone",
              "mobile_phone", reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
          registrationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registrationNumber", "registration_number", reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (0xffffffdf).toInt()
        }
        6 -> {
          vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
          mask0 = mask0 and (0xffffffbf).toInt()
        }
        7 -> {
          postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
              "postal_code", reader)
          mask0 = mask0 and (0xffffff7f).toInt()
        }
        8 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          // Clearing bit 8 for email means that once all nine keys are read, bits 0 to 8 are all
          // zero.
          mask0 = mask0 and (0xfffffeff).toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 means all nine low bits are cleared, so every local is set and the casts cannot
    // fail. If only password and phone arrive, mask0 is 0xfffffffc, and the else branch runs.
    return if (mask0 == (0xfffffe00).toInt()) {
      Regex(
        password = password as String,
        phone = phone as String,
        city = city as String,
        mobilePhone = mobilePhone as String,
        registrationNumber = registrationNumber as String,
        name = name as String,
        vin = vin as String,
        postalCode = postalCode as String,
        email = email as String
      )
    } else {
      // The lookup asks for the synthetic constructor that takes the nine values, an int mask
      // telling it which parameters to replace with their defaults, and a trailing marker
      // parameter.
      val localConstructor: Constructor<Regex> = this.constructorRef ?:
          Regex::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Locals for missing keys are still null here; the set mask bits make the constructor use
      // defaults in their place, and null fills the marker slot.
      localConstructor.newInstance(
          password,
          phone,
          city,
          mobilePhone,
          registrationNumber,
          name,
          vin,
          postalCode,
          email,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written even when it equals its default, and a null value throws instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Regex?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("mobile_phone")
    stringAdapter.toJson(writer, value_.mobilePhone)
    writer.name("registration_number")
    stringAdapter.toJson(writer, value_.registrationNumber)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("vin")
    stringAdapter.toJson(writer, value_.vin)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
