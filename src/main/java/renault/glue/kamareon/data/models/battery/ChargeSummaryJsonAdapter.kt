/*
 * Converts ChargeSummary objects to and from JSON through Moshi. Reading matches each name against
 * a fixed option table and hands values to shared nullable String and Int adapters. It records
 * which fields appeared in a bit mask, then builds the object through the default-argument
 * constructor, which is looked up once by reflection and cached. Writing always emits all four
 * names in a fixed order.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChargeSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargeSummary>() {
  /**
   * selectName returns 0 to 3 in this order, so the when branches in fromJson must keep the same
   * numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("month",
      "totalChargesDuration", "totalChargesErrors", "totalChargesNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "month")

  /**
   * One Int? adapter serves all three count fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalChargesDuration")

  /**
   * Filled on the first fromJson; Volatile publishes the reference across threads, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChargeSummary>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChargeSummary)"

  override fun fromJson(reader: JsonReader): ChargeSummary {
    var month: String? = null
    var totalChargesDuration: Int? = null
    var totalChargesErrors: Int? = null
    var totalChargesNumber: Int? = null
    // Each read field clears its bit so the default constructor keeps the parsed value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          month = nullableStringAdapter.fromJson(reader)
          // Bit 0 is month and bits 1 to 3 are the counts, so reading only month and
          // totalChargesNumber leaves 0xfffffff6 and defaults the two unread counts; an explicit
          // JSON null still clears its bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          totalChargesDuration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalChargesErrors = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalChargesNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup asks for the four fields, then an int mask, then the marker, the shape of a
    // Kotlin default-argument constructor.
    val localConstructor: Constructor<ChargeSummary> = this.constructorRef
        ?: ChargeSummary::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The trailing null fills the marker slot.
    return localConstructor.newInstance(
        month,
        totalChargesDuration,
        totalChargesErrors,
        totalChargesNumber,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ChargeSummary?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("month")
    nullableStringAdapter.toJson(writer, value.month)
    writer.name("totalChargesDuration")
    nullableIntAdapter.toJson(writer, value.totalChargesDuration)
    writer.name("totalChargesErrors")
    nullableIntAdapter.toJson(writer, value.totalChargesErrors)
    writer.name("totalChargesNumber")
    nullableIntAdapter.toJson(writer, value.totalChargesNumber)
    writer.endObject()
  }
}
