/*
 * Reads and writes ChargeHistoryDomain as a JSON object with the names type, vin and charge, using
 * one String adapter for both string fields. fromJson rejects explicit nulls for all three values.
 * It tracks in a bit mask whether type and vin were read, and it throws a missing-property error
 * if charge never appears. When both strings were read, it calls the constructor directly;
 * otherwise the cached defaults constructor fills the absent strings with empty strings.
 */
package renault.glue.kamareon.domain.charge.history.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.ChargeDomain
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChargeHistoryDomainJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeHistoryDomain>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "vin", "charge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val chargeDomainAdapter: JsonAdapter<ChargeDomain> = moshi.adapter(ChargeDomain::class.java,
      emptySet(), "charge")

  @Volatile
  private var constructorRef: Constructor<ChargeHistoryDomain>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append('(').append("ChargeHistoryDomain").append(')') }

  override fun fromJson(reader: JsonReader): ChargeHistoryDomain {
    var type: String? = null
    var vin: String? = null
    var charge: ChargeDomain? = null
    // Bits 0 and 1 stand for type and vin. Charge gets no bit because it has no default, so its
    // presence is checked by whether it is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          vin = stringAdapter.fromJson(reader)
          if (vin == null) {
            throw Util.unexpectedNull("vin", "vin", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // The mask is not updated for charge because there is no default to skip.
          charge = chargeDomainAdapter.fromJson(reader)
          if (charge == null) {
            throw Util.unexpectedNull("charge", "charge", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both strings were read. If only vin was present,
    // the mask is -2, which takes the reflective path, so type defaults to an empty string.
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      ChargeHistoryDomain(
          type = type as String,
          vin = vin as String,
          charge = charge ?: throw Util.missingProperty("charge", "charge", reader)
      )
    } else {
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ChargeHistoryDomain> = this.constructorRef ?:
          ChargeHistoryDomain::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ChargeDomain::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Type or vin may still be null here; because its mask bit is set, the constructor replaces
      // it with the default.
      localConstructor.newInstance(
          type,
          vin,
          charge ?: throw Util.missingProperty("charge", "charge", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; wrapping the adapter with nullSafe()
   * handles nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ChargeHistoryDomain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("vin")
    stringAdapter.toJson(writer, value_.vin)
    writer.name("charge")
    chargeDomainAdapter.toJson(writer, value_.charge)
    writer.endObject()
  }
}
