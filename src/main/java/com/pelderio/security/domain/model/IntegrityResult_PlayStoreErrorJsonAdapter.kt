package com.pelderio.security.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts IntegrityResult.PlayStoreError to and from a JSON object with one integer field,
 * errorCode. The reader matches names against the options table, where index 0 means errorCode and
 * -1 means an unknown name to skip. A null or missing errorCode throws. Writing emits only
 * errorCode.
 */
class IntegrityResult_PlayStoreErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<IntegrityResult.PlayStoreError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorCode")

  /**
   * The capacity of 52 is 21 characters for the prefix, 30 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("IntegrityResult.PlayStoreError").append(')') }

  public override fun fromJson(reader: JsonReader): IntegrityResult.PlayStoreError {
    var errorCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing errorCode throws with the reader's path, so no default code is ever filled in.
    return IntegrityResult.PlayStoreError(
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IntegrityResult.PlayStoreError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    intAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
