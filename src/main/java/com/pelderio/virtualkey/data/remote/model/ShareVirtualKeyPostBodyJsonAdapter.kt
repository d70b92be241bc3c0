/*
 * Moshi adapter that converts ShareVirtualKeyPostBody to and from a JSON object. Reading stores
 * each known key in a nullable local and skips unknown keys. It builds the object only after the
 * closing brace, so an explicit null or a missing field fails with a JsonDataException naming that
 * field. Writing always emits all six fields in one fixed order.
 */
package com.pelderio.virtualkey.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ShareVirtualKeyPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareVirtualKeyPostBody>() {
  /**
   * The position of each name here is the number matched in fromJson's when, for example "rights"
   * maps to 3, so both places must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userLogin", "startDate",
      "endDate", "rights", "vkLabel", "lastName")

  /**
   * All six properties are String, so this single adapter serves every field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userLogin")

  /**
   * The capacity 45 is the exact length of "GeneratedJsonAdapter(ShareVirtualKeyPostBody)": 21 +
   * 23 + 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ShareVirtualKeyPostBody").append(')') }

  public override fun fromJson(reader: JsonReader): ShareVirtualKeyPostBody {
    var userLogin: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var rights: String? = null
    var vkLabel: String? = null
    var lastName: String? = null

    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one in its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null such as {"userLogin": null} throws here, at the moment it is read,
        // rather than at the end.
        0 -> userLogin = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userLogin", "userLogin", reader)
        1 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
             "startDate", reader)
        2 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        3 -> rights = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rights", "rights",
            reader)
        4 -> vkLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vkLabel",
            "vkLabel", reader)
        5 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field never seen throws missingProperty; for example, a body lacking "lastName" fails
    // naming lastName.
    return ShareVirtualKeyPostBody(
        userLogin = userLogin ?: throw Util.missingProperty("userLogin", "userLogin", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        rights = rights ?: throw Util.missingProperty("rights", "rights", reader),
        vkLabel = vkLabel ?: throw Util.missingProperty("vkLabel", "vkLabel", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShareVirtualKeyPostBody?): Unit {
    // Nullable values are written only when the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Fields are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("userLogin")
    stringAdapter.toJson(writer, value_.userLogin)

    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)

    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)

    writer.name("rights")
    stringAdapter.toJson(writer, value_.rights)

    writer.name("vkLabel")
    stringAdapter.toJson(writer, value_.vkLabel)

    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)

    writer.endObject()
  }
}
