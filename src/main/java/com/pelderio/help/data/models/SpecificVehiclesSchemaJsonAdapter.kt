/*
 * Maps SpecificVehiclesSchema to and from a JSON object whose code and configuration keys are both
 * required, so no bitmask or reflective constructor is involved. Nested values go through a String
 * adapter and a ConfigurationSchema adapter obtained from Moshi.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SpecificVehiclesSchemaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpecificVehiclesSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "configuration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val configurationSchemaAdapter: JsonAdapter<ConfigurationSchema> =
      moshi.adapter(ConfigurationSchema::class.java, emptySet(), "configurationSchema")

  override fun toString(): String = buildString(
      44) {
    append("GeneratedJsonAdapter(").append("SpecificVehiclesSchema").append(')') } 

  override fun fromJson(reader: JsonReader): SpecificVehiclesSchema {
    var code: String? = null
    var configurationSchema: ConfigurationSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null value fails here at once with a JsonDataException naming
        // both the property and its JSON key.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> configurationSchema = configurationSchemaAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("configurationSchema", "configuration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so construction fails with a missing-property error;
    // for example {"code":"A"} fails on configuration.
    return SpecificVehiclesSchema(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        configurationSchema = configurationSchema ?: throw Util.missingProperty("configurationSchema",
            "configuration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecificVehiclesSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("configuration")
    configurationSchemaAdapter.toJson(writer, value_.configurationSchema)
    writer.endObject()
  }
}
