/*
 * Maps a JSON command reply to CommandResponse and back. fromJson collects status, clearing its
 * bit in mask0 when the key is present, then calls the default-argument constructor fetched once
 * by reflection and cached in constructorRef. toJson writes status as the single key of an object.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommandResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommandResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<CommandResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CommandResponse").append(')') }

  override fun fromJson(reader: JsonReader): CommandResponse {
    var status: String? = null
    // Starts with every bit set, so each field uses its default unless read. Reading status clears
    // bit 0, giving -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are dropped with their value; a duplicate status
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Caches the reflective lookup; concurrent first calls may both look it up and store equal
    // results.
    val localConstructor: Constructor<CommandResponse>? = constructorRef
    return if (localConstructor == null) {
      val constructor = CommandResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(status, mask0, null)
    } else {
      localConstructor.newInstance(status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommandResponse?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    // Whether a null status is emitted depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
