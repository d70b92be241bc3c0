/*
 * Converts ChargingSpotFilterUiModel to and from JSON with Moshi. One delegate adapter per
 * property type is built once, at construction, from the given Moshi instance and reused on every
 * call. fromJson matches each key against a fixed name table, fills locals that start at the
 * model's defaults, skips unknown keys and then builds the model. toJson writes the five
 * properties under fixed names in declaration order.
 */
package com.pelderio.maps.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChargingSpotFilterUiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingSpotFilterUiModel>() {

    /**
     * The position of each name is what selectName returns and what the branches in fromJson
     * match: personId is 0 and powerFilters is 4, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personId", "isAvailable",
            "stations", "plugFilters", "powerFilters")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "personId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isAvailable")

    private val nullableListOfChargeUiModelAdapter: JsonAdapter<List<ChargeUiModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ChargeUiModel::class.java), emptySet(), "stations")

    private val nullableListOfPlugUiModelAdapter: JsonAdapter<List<PlugUiModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PlugUiModel::class.java), emptySet(), "plugFilters")

    private val nullableListOfPowerChargeUIModelAdapter: JsonAdapter<List<PowerChargeUIModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PowerChargeUIModel::class.java),
            emptySet(), "powerFilters")

    override fun toString(): String = "GeneratedJsonAdapter(ChargingSpotFilterUiModel)"

    override fun fromJson(reader: JsonReader): ChargingSpotFilterUiModel {
        // Keys missing from the JSON leave these defaults in place; if a key repeats, the last
        // value read wins.
        var personId: String? = null
        var isAvailable: Boolean = false
        var stations: List<ChargeUiModel>? = null
        var plugFilters: List<PlugUiModel>? = null
        var powerFilters: List<PowerChargeUIModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> personId = nullableStringAdapter.fromJson(reader)
                // A JSON null for isAvailable is rejected with an error naming the property
                // instead of being read as false; only a missing key yields false.
                1 -> isAvailable = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
                2 -> stations = nullableListOfChargeUiModelAdapter.fromJson(reader)
                3 -> plugFilters = nullableListOfPlugUiModelAdapter.fromJson(reader)
                4 -> powerFilters = nullableListOfPowerChargeUIModelAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its whole value, nested objects included, are skipped,
                    // so extra fields don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep each local bound to the right property even if the constructor's
        // parameter order changes.
        return ChargingSpotFilterUiModel(personId = personId, isAvailable = isAvailable, stations = stations,
                plugFilters = plugFilters, powerFilters = powerFilters)
    }

    override fun toJson(writer: JsonWriter, value: ChargingSpotFilterUiModel?) {
        // Only the top-level value is refused when null; the nested properties may be null and are
        // handed to their nullable adapters.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key names here must match the option names so that output written here parses back
        // through fromJson.
        writer.beginObject()
        writer.name("personId")
        nullableStringAdapter.toJson(writer, value.personId)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value.isAvailable)
        writer.name("stations")
        nullableListOfChargeUiModelAdapter.toJson(writer, value.stations)
        writer.name("plugFilters")
        nullableListOfPlugUiModelAdapter.toJson(writer, value.plugFilters)
        writer.name("powerFilters")
        nullableListOfPowerChargeUIModelAdapter.toJson(writer, value.powerFilters)
        writer.endObject()
    }
}
