/*
 * Converts a JSON command reply to a CommandResponse and back. fromJson reads only the status key
 * and marks in a bit mask whether it was seen. It then builds the object through the Kotlin
 * default-argument constructor, which is looked up once and cached. toJson writes the single
 * field.
 */
package renault.glue.kamareon.data.models.hvac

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
    // A set bit means use the default. Reading status clears bit 0, giving 0xfffffffe. For {} the
    // mask stays -1 and status defaults to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped; a repeated status keeps its last value.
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
    // Found by reflection on first use; racing threads may each look it up, either result being
    // stored.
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
    // A null status is still passed on; the writer's serializeNulls setting decides whether the
    // key appears.
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
