/*
 * Reads and writes ChargeStationResponse as a JSON object with "stations" and "companies" arrays.
 * Each array is handled by a List adapter obtained from Moshi for the element type, and both
 * adapters are built once in the constructor. fromJson starts both fields as null, fills whichever
 * keys appear, skips unknown keys and then builds the response. toJson writes both keys in a fixed
 * order.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse
import renault.glue.kamareon.data.models.company.Company
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

internal class ChargeStationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeStationResponse>() {
    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(").append("ChargeStationResponse").append(')')
        }
    }

    /**
     * The positions here, stations at 0 and companies at 1, must match the branches in fromJson,
     * so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stations", "companies")
    private val nullableListOfChargingSpotResponseAdapter: JsonAdapter<List<ChargingSpotResponse>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, ChargingSpotResponse::class.java), emptySet(), "stations")
    private val nullableListOfCompanyAdapter: JsonAdapter<List<Company>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Company::class.java), emptySet(), "companies")

    override fun fromJson(reader: JsonReader): ChargeStationResponse {
        var stations: List<ChargingSpotResponse>? = null
        var companies: List<Company>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its list null, and an explicit JSON null also gives null. If a
            // key repeats, the last value read wins.
            when (reader.selectName(options)) {
                0 -> stations = nullableListOfChargingSpotResponseAdapter.fromJson(reader)
                1 -> companies = nullableListOfCompanyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargeStationResponse(
                stations = stations,
                companies = companies
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargeStationResponse?) {
        // A null response cannot be written directly; callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stations")
        // Null lists are passed to the nested adapters as they are. Whether a null key then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableListOfChargingSpotResponseAdapter.toJson(writer, value.stations)
        writer.name("companies")
        nullableListOfCompanyAdapter.toJson(writer, value.companies)
        writer.endObject()
    }
}
