/*
 * Converts PaymentResponseMessageSchema to and from a JSON object holding one required key,
 * authorizedAmount, passing the value to Moshi's AuthorizedAmountSchema adapter. The property is
 * non-null and has no default. fromJson therefore keeps no bit mask and fails instead of
 * substituting a value.
 */
package com.pelderio.zepass.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PaymentResponseMessageSchemaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentResponseMessageSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authorizedAmount")

  private val authorizedAmountSchemaAdapter: JsonAdapter<AuthorizedAmountSchema> =
      moshi.adapter(AuthorizedAmountSchema::class.java, emptySet(), "authorizedAmount")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PaymentResponseMessageSchema").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentResponseMessageSchema {
    var authorizedAmount: AuthorizedAmountSchema? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value fails here with unexpectedNull; if the key repeats, the last
        // value wins.
        0 -> authorizedAmount = authorizedAmountSchemaAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorizedAmount", "authorizedAmount", reader)
        -1 -> {
          // Unknown keys are skipped, name and value, so extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is null only when the key never appeared, which is reported as missingProperty.
    return PaymentResponseMessageSchema(
        authorizedAmount = authorizedAmount ?:
            throw Util.missingProperty("authorizedAmount", "authorizedAmount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: PaymentResponseMessageSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorizedAmount")
    authorizedAmountSchemaAdapter.toJson(writer, value_.authorizedAmount)
    writer.endObject()
  }
}
