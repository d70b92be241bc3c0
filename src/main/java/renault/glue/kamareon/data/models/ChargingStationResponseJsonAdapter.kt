/*
 * Moshi adapter for ChargingStationResponse that handles only the "response" key. It delegates the
 * nested object to an adapter from the Moshi instance. fromJson reads the object once, skips
 * unknown keys, and requires "response" to be present and non-null. toJson writes only response
 * and rejects a null value.
 */
package renault.glue.kamareon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import renault.glue.kamareon.data.models.battery.ChargeStationResponse

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChargingStationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingStationResponse>() {
  /**
   * selectName returns 0 for "response" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response")
 
  private val chargeStationResponseAdapter: JsonAdapter<ChargeStationResponse> =
      moshi.adapter(ChargeStationResponse::class.java, emptySet(), "response")
 
  @Volatile
  private var constructorRef: Constructor<ChargingStationResponse>? = null
 
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter").append('(').append("ChargingStationResponse").append(')')
  }
 
  override fun fromJson(reader: JsonReader): ChargingStationResponse {
      var response1: ChargeStationResponse? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown names and their values are skipped, so extra fields do not fail parsing.
            reader.skipName()
            reader.skipValue()
          }
          // An explicit JSON null throws here; if the key repeats, the last value wins.
          0 -> response1 = chargeStationResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("response", "response", reader)
        }
      }
      reader.endObject()
      // A missing key throws only after the whole object has been consumed.
      val response2 = response1 ?: throw Util.missingProperty("response", "response", reader)
      // success is not passed, so it keeps its default of false.
      return ChargingStationResponse(
          response = response2
      )
  }
 
  override fun toJson(writer: JsonWriter, value_: ChargingStationResponse?) {
    if (value_ == null) {
      // Nullable values need the nullSafe wrapper; this adapter never writes null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    chargeStationResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
