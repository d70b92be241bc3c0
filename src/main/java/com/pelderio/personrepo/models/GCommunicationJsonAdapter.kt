/*
 * Converts GCommunication to and from a JSON object for Moshi, using one adapter for the nullable
 * Boolean and one shared by the two nullable String properties. fromJson accepts the three names
 * in any order and skips unknown ones. It always builds the object through the primary
 * constructor, so a missing name simply leaves that property null. toJson writes all three names
 * in a fixed order and throws on a null value unless wrapped in nullSafe().
 */
package com.pelderio.personrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GCommunicationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GCommunication>() {
  private val options: JsonReader.Options = JsonReader.Options.of("communicationAgreement",
      "communicationType", "modificationDate")

  /**
   * javaObjectType picks the boxed java.lang.Boolean instead of the primitive, so a JSON null can
   * be read and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "communicationAgreement")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "communicationType")

  /**
   * Capacity 36 equals the length of GeneratedJsonAdapter(GCommunication).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("GCommunication)")
  }

  override fun fromJson(reader: JsonReader): GCommunication {
    reader.beginObject()
    var communicationAgreement: Boolean? = null
    var communicationType: String? = null
    var modificationDate: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> communicationAgreement = nullableBooleanAdapter.fromJson(reader)
        1 -> communicationType = nullableStringAdapter.fromJson(reader)
        2 -> modificationDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GCommunication(
        communicationAgreement = communicationAgreement,
        communicationType = communicationType,
        modificationDate = modificationDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: GCommunication?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("communicationAgreement")
    nullableBooleanAdapter.toJson(writer, value_.communicationAgreement)
    writer.name("communicationType")
    nullableStringAdapter.toJson(writer, value_.communicationType)
    writer.name("modificationDate")
    nullableStringAdapter.toJson(writer, value_.modificationDate)
    writer.endObject()
  }
}
