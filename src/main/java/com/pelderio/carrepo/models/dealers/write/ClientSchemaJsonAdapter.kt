/*
 * Reads and writes ClientSchema as a flat JSON object, using one String adapter taken from the
 * Moshi instance. fromJson collects each known key into a nullable local while the object is open,
 * and builds the class only after endObject. toJson always writes all six keys in declaration
 * order.
 */
package com.pelderio.carrepo.models.dealers.write

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ClientSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientSchema>() {
  /**
   * The order here sets the indexes that selectName returns, and the when branches 0 to 5 in
   * fromJson rely on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientRequestDescription",
      "email", "firstName", "language", "lastName", "mobilePhone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientRequestDescription")

  /**
   * 34 is the exact length of the result: 21 for the prefix and opening parenthesis, 12 for the
   * class name and 1 for the closing one.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ClientSchema").append(')') }

  override fun fromJson(reader: JsonReader): ClientSchema {
    reader.beginObject()
    var clientRequestDescription: String? = null
    var email: String? = null
    var firstName: String? = null
    var language: String? = null
    var lastName: String? = null
    var mobilePhone: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra input fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here at once with unexpectedNull, because every field of this class
          // is non-null.
          clientRequestDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientRequestDescription", "clientRequestDescription", reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        }
        2 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        }
        3 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
        }
        4 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        }
        5 -> {
          mobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone", "mobilePhone", reader)
        }
      }
    }
    reader.endObject()
    // Any key absent from the input is reported through missingProperty. The fields are checked in
    // parameter order, so the first missing one is the one named.
    return ClientSchema(
        clientRequestDescription = clientRequestDescription ?: throw Util.missingProperty("clientRequestDescription", "clientRequestDescription", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        mobilePhone = mobilePhone ?: throw Util.missingProperty("mobilePhone", "mobilePhone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClientSchema?) {
    // Null is refused outright; a caller that needs to write null must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientRequestDescription")
    stringAdapter.toJson(writer, value_.clientRequestDescription)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("mobilePhone")
    stringAdapter.toJson(writer, value_.mobilePhone)
    writer.endObject()
  }
}
