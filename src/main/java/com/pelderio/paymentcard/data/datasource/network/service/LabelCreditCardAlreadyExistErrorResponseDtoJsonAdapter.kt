/*
 * Reads and writes LabelCreditCardAlreadyExistErrorResponseDto with Moshi. fromJson matches each
 * key against a four-entry option table and stores values in nullable locals. The nested lists go
 * through adapters built from List<Error> and List<Message>, which Moshi resolves to the Error and
 * Message adapters. All four properties are required: a JSON null or a missing key throws, and
 * unknown keys are skipped. toJson writes the keys in the same fixed order as the option table.
 */
package com.pelderio.paymentcard.data.datasource.network.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LabelCreditCardAlreadyExistErrorResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LabelCreditCardAlreadyExistErrorResponseDto>() {
  /**
   * Indexes 0 to 3 here line up with the when branches in fromJson, so reordering these names
   * changes which field each value goes into.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_reference", "errors",
      "messages", "type")

  /**
   * One String adapter serves both errorReference and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorReference")

  /**
   * Types.newParameterizedType builds the runtime type List<Error>, which a class literal cannot
   * express, so Moshi can look up the matching list adapter.
   */
  private val listOfErrorAdapter: JsonAdapter<List<Error>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
      emptySet(), "errors")

  private val listOfMessageAdapter: JsonAdapter<List<Message>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Message::class.java), emptySet(),
      "messages")

  override fun toString(): String {
      // A capacity of 65 is 21 for the prefix, 43 for the class name and 1 for the closing
      // parenthesis.
      return buildString(65) {
          append("GeneratedJsonAdapter(").append("LabelCreditCardAlreadyExistErrorResponseDto").append(')') }
  }

  override fun fromJson(reader: JsonReader): LabelCreditCardAlreadyExistErrorResponseDto {
    reader.beginObject()
    var errorReference: String? = null
    var errors: List<Error>? = null
    var messages: List<Message>? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorReference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "errorReference", "error_reference", reader)
        // Even an empty list is accepted here. Only a null errors value throws.
        1 -> errors = listOfErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        2 -> messages = listOfMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "messages", "messages", reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unrecognised keys, together with their nested values, are consumed so the loop stays
          // aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are checked in constructor order, so when several are missing, the exception
    // names errorReference first.
    return LabelCreditCardAlreadyExistErrorResponseDto(
        errorReference = errorReference ?: throw Util.missingProperty("errorReference",
            "error_reference", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LabelCreditCardAlreadyExistErrorResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Values are written even when a list is empty. A null value_ is rejected above, and callers
    // that need nulls must wrap the adapter with nullSafe.
    writer.beginObject()
    writer.name("error_reference")
    stringAdapter.toJson(writer, value_.errorReference)
    writer.name("errors")
    listOfErrorAdapter.toJson(writer, value_.errors)
    writer.name("messages")
    listOfMessageAdapter.toJson(writer, value_.messages)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
