/*
 * Reads and writes EvParsedMessage as a JSON object whose only key, "errors", holds an array of
 * EvParsedErrors. Parsing of the array is handed to a list adapter resolved from Moshi. fromJson
 * uses the plain constructor when "errors" is present. Otherwise it uses the cached reflective
 * default-argument constructor, with the mask marking the list as absent.
 */
package com.pelderio.shared.errorhandling.converters.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class EvParsedMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EvParsedMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * This delegate covers the whole list. It is built from List<EvParsedErrors>, so Moshi reads
   * each element with the EvParsedErrors adapter it resolves.
   */
  private val nullableListOfEvParsedErrorsAdapter: JsonAdapter<List<EvParsedErrors>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          EvParsedErrors::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<EvParsedMessage>? = null

  /**
   * A capacity of 37 equals the length of "GeneratedJsonAdapter(EvParsedMessage)".
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("EvParsedMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): EvParsedMessage {
    var errors: List<EvParsedErrors>? = null
    // A set bit marks a property absent from the JSON, so its default value applies
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errors = nullableListOfEvParsedErrorsAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With one property, clearing bit 0 gives -2. A body without "errors", such as {}, keeps -1
    // and goes through the reflective constructor.
    if (mask0 == -2) {
      return EvParsedMessage(
          errors = errors
      )
    }
    val localConstructor: Constructor<EvParsedMessage> = this.constructorRef
        ?: EvParsedMessage::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(errors, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: EvParsedMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfEvParsedErrorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
