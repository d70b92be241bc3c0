/*
 * Reads and writes ChargingSpotFilterUiModel as a JSON object with four named properties,
 * delegating the booleans and both lists to adapters taken from the Moshi instance. fromJson
 * records which keys appeared in a bit mask. When any key is missing, it builds the object through
 * the Kotlin defaults constructor, which is found by reflection once and then cached. toJson
 * always writes all four names.
 */
package com.pelderio.maps.ui.model.chargingspots

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ChargingSpotFilterUiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingSpotFilterUiModel>() {
    /**
     * selectName returns an index into this list, so the order must match branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAvailable", "isPlugAndChargeOn", "plugFilters",
            "powerFilters")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isAvailable")

    private val nullableListOfPlugUiModelAdapter: JsonAdapter<List<PlugUiModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PlugUiModel::class.java), emptySet(),
            "plugFilters")

    private val nullableListOfPowerChargeUIModelAdapter: JsonAdapter<List<PowerChargeUIModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PowerChargeUIModel::class.java),
            emptySet(), "powerFilters")

    /**
     * Looked up on the first partial object; concurrent first calls may each look it up, and the
     * last one stored is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ChargingSpotFilterUiModel>? = null

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ChargingSpotFilterUiModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): ChargingSpotFilterUiModel {
        var isAvailable = false
        var isPlugAndChargeOn = false
        var plugFilters: List<PlugUiModel>? = null
        var powerFilters: List<PowerChargeUIModel>? = null

        // Starts with every bit set, and bits 0 to 3 are cleared as the keys at those option
        // indexes are read, so a bit still set means that property takes its default.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their values; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for either boolean throws, while null lists are kept
                    // as null.
                    isAvailable = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAvailable", "isAvailable", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    isPlugAndChargeOn = this.booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isPlugAndChargeOn", "isPlugAndChargeOn", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    plugFilters = this.nullableListOfPlugUiModelAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    powerFilters = this.nullableListOfPowerChargeUIModelAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were read; otherwise the defaults constructor fills in the missing ones.
        return if (mask == 0xfffffff0.toInt()) {
            ChargingSpotFilterUiModel(
                    isAvailable = isAvailable,
                    isPlugAndChargeOn = isPlugAndChargeOn,
                    plugFilters = plugFilters,
                    powerFilters = powerFilters
            )
        } else {
            // The parameter types are the four properties plus the mask int and the marker that
            // Kotlin appends to its defaults constructor.
            val localConstructor: Constructor<ChargingSpotFilterUiModel> =
                    this.constructorRef ?: ChargingSpotFilterUiModel::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: JSON holding only plugFilters leaves mask 0xFFFFFFFB, so bits 0, 1 and 3
            // stay set and the other three properties become false, false and null; the final null
            // fills the marker.
            localConstructor.newInstance(
                    isAvailable,
                    isPlugAndChargeOn,
                    plugFilters,
                    powerFilters,
                    mask,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ChargingSpotFilterUiModel?): Unit {
        if (value_ == null) {
            // Null top-level values are rejected; wrapping with nullSafe() handles them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isAvailable")
        this.booleanAdapter.toJson(writer, value_.isAvailable)
        writer.name("isPlugAndChargeOn")
        this.booleanAdapter.toJson(writer, value_.isPlugAndChargeOn)
        writer.name("plugFilters")
        this.nullableListOfPlugUiModelAdapter.toJson(writer, value_.plugFilters)
        writer.name("powerFilters")
        this.nullableListOfPowerChargeUIModelAdapter.toJson(writer, value_.powerFilters)
        writer.endObject()
    }
}
