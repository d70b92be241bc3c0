/*
 * Converts StatusSchema to and from a JSON object with four string keys. fromJson streams the
 * object into local nullable variables, then builds the schema only after the object is closed,
 * failing if any key was absent or explicitly null. toJson writes all four keys in a fixed order.
 * One string adapter, obtained from the Moshi instance, handles every field.
 */
package com.pelderio.paymentcard.data.datasource.network.schema

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class StatusSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<StatusSchema>() {
  /**
   * The position of each name is the index that selectName returns, and it must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("acceptanceStatus", "serviceProviderId",
      "serviceProviderName", "serviceType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "acceptanceStatus")

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(StatusSchema)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StatusSchema").append(')') }

  override fun fromJson(reader: JsonReader): StatusSchema {
    var acceptanceStatus: String? = null
    var serviceProviderId: String? = null
    var serviceProviderName: String? = null
    var serviceType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. A repeated key overwrites the earlier value.
        0 -> acceptanceStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptanceStatus", "acceptanceStatus", reader)
        1 -> serviceProviderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceProviderId", "serviceProviderId", reader)
        2 -> serviceProviderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceProviderName", "serviceProviderName", reader)
        3 -> serviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceType", "serviceType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      // A key that never appeared leaves its variable null, which throws a missing-property error
      // here. For example, an object without serviceType fails even when the other three keys are
      // present.
      return StatusSchema(
          acceptanceStatus = acceptanceStatus ?: throw Util.missingProperty("acceptanceStatus", "acceptanceStatus", reader),
          serviceProviderId = serviceProviderId ?: throw Util.missingProperty("serviceProviderId", "serviceProviderId", reader),
          serviceProviderName = serviceProviderName ?: throw Util.missingProperty("serviceProviderName", "serviceProviderName", reader),
          serviceType = serviceType ?: throw Util.missingProperty("serviceType", "serviceType", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: StatusSchema?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acceptanceStatus")
    stringAdapter.toJson(writer, value.acceptanceStatus)
    writer.name("serviceProviderId")
    stringAdapter.toJson(writer, value.serviceProviderId)
    writer.name("serviceProviderName")
    stringAdapter.toJson(writer, value.serviceProviderName)
    writer.name("serviceType")
    stringAdapter.toJson(writer, value.serviceType)
    writer.endObject()
  }
}
