/*
 * Reads and writes SendToCarAttributes, whose destinations list is required and whose
 * downloadTrafficInfo flag has a default. fromJson rejects a null for either key and reports a
 * missing destinations key. It uses mask0 to decide whether the flag's default must come from the
 * reflective defaults constructor, which it caches after the first lookup. toJson always writes
 * both keys.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SendToCarAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<SendToCarAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("destinations",
      "downloadTrafficInfo")

  private val listOfSendToCarDestinationAdapter: JsonAdapter<List<SendToCarDestination>> =
      moshi.adapter(newParameterizedType(List::class.java, SendToCarDestination::class.java), emptySet(),
      "destinations")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "downloadTrafficInfo")

  @Volatile
  private var constructorRef: Constructor<SendToCarAttributes>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SendToCarAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): SendToCarAttributes? {
    var destinations: List<SendToCarDestination>? = null
    // false is only a placeholder: when the key is absent, bit 1 stays set and the defaults
    // constructor substitutes true.
    var downloadTrafficInfo: Boolean? = false
    // Only bit 1, for downloadTrafficInfo, is ever cleared. Bit 0 belongs to destinations, which
    // has no default, so it stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null here fails at once through unexpectedNull, while an absent key is caught
        // only after the object ends, through missingProperty.
        0 -> {
          // destinations
          destinations = this.listOfSendToCarDestinationAdapter.fromJson(reader) ?: throw unexpectedNull("destinations",
              "destinations", reader)
        }
        // A present key must hold a boolean; a null throws instead of falling back to the default.
        1 -> {
          // downloadTrafficInfo
          downloadTrafficInfo = this.booleanAdapter.fromJson(reader) ?: throw unexpectedNull("downloadTrafficInfo", "downloadTrafficInfo", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd means the flag was read. For example, {"destinations":[]} leaves mask0 at -1, so
    // the else branch runs with bit 1 set and the flag becomes true.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      SendToCarAttributes(
        destinations = destinations ?: throw missingProperty("destinations", "destinations", reader),
        downloadTrafficInfo = downloadTrafficInfo as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SendToCarAttributes> = this.constructorRef ?:
          SendToCarAttributes::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The destinations check repeats here because this branch needs the list too. The
      // placeholder false is passed but ignored while bit 1 is set.
      localConstructor.newInstance(
        destinations ?: throw missingProperty("destinations", "destinations", reader),
        downloadTrafficInfo,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendToCarAttributes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("destinations")
    // Delegates to the List<SendToCarDestination> adapter built in the constructor, which writes a
    // JSON array of the elements.
    this.listOfSendToCarDestinationAdapter.toJson(writer, value_.destinations)
    writer.name("downloadTrafficInfo")
    this.booleanAdapter.toJson(writer, value_.downloadTrafficInfo)
    writer.endObject()
  }
}
