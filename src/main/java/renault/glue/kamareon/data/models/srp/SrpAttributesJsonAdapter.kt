/*
 * Converts between a JSON object and SrpAttributes. fromJson walks the object's keys once, stores
 * each of the five known strings in a local and clears that field's bit in mask0. It then calls
 * the Kotlin default-argument constructor, fetched by reflection once and cached, so absent keys
 * take their null defaults. toJson writes all five keys in a fixed order.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SrpAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SrpAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("a", "action", "i", "srp",
      "target")

  /**
   * One nullable string adapter serves all five fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "a")

  @Volatile
  private var constructorRef: Constructor<SrpAttributes>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SrpAttributes").append(')') }

  override fun fromJson(reader: JsonReader): SrpAttributes {
    var a: String? = null
    var action: String? = null
    var i: String? = null
    var srp: String? = null
    var target: String? = null
    // Bit n stands for option n, and a set bit means use the default. With only action and target
    // present, bits 1 and 4 are cleared, giving 0xffffffed (-19).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of options. An unknown key gives -1 and is skipped with its
      // value, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          a = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          i = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          srp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          target = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<SrpAttributes>? = constructorRef
    return if (localConstructor == null) {
      // The parameter types must match that constructor: the five strings, the int mask, then the
      // marker, which is passed as null.
      val constructor = SrpAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(a, action, i, srp, target, mask0, null)
    } else {
      localConstructor.newInstance(a, action, i, srp, target, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SrpAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still go through the string adapter, so the writer's serializeNulls setting
    // decides whether their keys appear.
    writer.beginObject()
    writer.name("a")
    nullableStringAdapter.toJson(writer, value_.a)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("i")
    nullableStringAdapter.toJson(writer, value_.i)
    writer.name("srp")
    nullableStringAdapter.toJson(writer, value_.srp)
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
