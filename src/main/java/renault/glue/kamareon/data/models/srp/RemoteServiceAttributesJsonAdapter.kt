/*
 * Reads and writes RemoteServiceAttributes as a JSON object with five optional string keys, all
 * handled by one shared string adapter. fromJson collects the values and records present keys in
 * mask0. It then calls either the direct constructor or the cached reflective defaults
 * constructor. toJson writes the five keys in declaration order.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

public class RemoteServiceAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteServiceAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("a", "action", "i", "srp",
      "target")

  /**
   * One adapter serves all five properties because each of them is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "a")

  @Volatile
  private var constructorRef: Constructor<RemoteServiceAttributes>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RemoteServiceAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteServiceAttributes? {
    var a: String? = null
    var action: String? = null
    var i: String? = null
    var srp: String? = null
    var target: String? = null
    // Bit n stands for the nth constructor parameter, from a as bit 0 to target as bit 4. A bit
    // still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // a
          a = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // action
          action = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // i
          i = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // srp
          srp = this.nullableStringAdapter.fromJson(reader)
          // 0xfffffff7 clears bit 3, the srp bit. The masks step through powers of two in
          // parameter order.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // target
          target = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Unknown keys and their values are consumed whole, so extra fields in the object do not
          // stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared, so every key was present. For example, an
    // object with only action and srp gives -1 & ~2 & ~8 = 0xfffffff5. The reflective path then
    // fills a, i and target with their null defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      RemoteServiceAttributes(
        a = a,
        action = action,
        i = i,
        srp = srp,
        target = target
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RemoteServiceAttributes> = this.constructorRef ?:
          RemoteServiceAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The arguments follow the defaults constructor's signature: five values, then the mask,
      // then null for the marker parameter.
      localConstructor.newInstance(
        a,
        action,
        i,
        srp,
        target,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: RemoteServiceAttributes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. Whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("a")
    this.nullableStringAdapter.toJson(writer, value_.a)
    writer.name("action")
    this.nullableStringAdapter.toJson(writer, value_.action)
    writer.name("i")
    this.nullableStringAdapter.toJson(writer, value_.i)
    writer.name("srp")
    this.nullableStringAdapter.toJson(writer, value_.srp)
    writer.name("target")
    this.nullableStringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
