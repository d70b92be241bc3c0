/*
 * Converts DisplayInformationSettings to and from JSON objects with Moshi, using one shared
 * Boolean adapter for both flags. fromJson walks the object's keys and records each value along
 * with whether its key was seen. When both keys were present it calls the constructor directly.
 * When either key is absent it calls the default-arguments constructor instead, which is looked up
 * once by reflection and cached in constructorRef, so the absent property gets its declared
 * default. toJson always writes both keys in declaration order.
 */
package com.pelderio.enginestart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DisplayInformationSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayInformationSettings>() {

    /**
     * Key order sets the index selectName returns: 0 for the legal-requirements flag, 1 for the
     * air-con flag and -1 for any other name.
     */
    private val options = JsonReader.Options.of(
        "isNotNeedShowInformationLegalRequirements",
        "isNotNeedShowInformationAirConSystem"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isNotNeedShowInformationLegalRequirements")

    /**
     * Cached after the first incomplete object is read, so later reads skip the reflection lookup;
     * volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<DisplayInformationSettings>? = null

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter").append('(').append("DisplayInformationSettings").append(')')
        }
    }

    override fun fromJson(rawReader: JsonReader): DisplayInformationSettings {

        // Each value starts false and is paired with a Set flag, because false alone cannot tell
        // an absent key from one that held false.
        var isNotNeedShowInformationLegalRequirements = false
        var isNotNeedShowInformationLegalRequirementsSet = false
        var isNotNeedShowInformationAirConSystem = false
        var isNotNeedShowInformationAirConSystemSet = false

        rawReader.beginObject()
        while (rawReader.hasNext()) {
            when (rawReader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // input are ignored.
                    rawReader.skipName()
                    rawReader.skipValue()
                }
                0 -> {
                    val item = booleanAdapter.fromJson(rawReader)
                    // An explicit JSON null throws instead of becoming false or the default; a
                    // repeated key overwrites the earlier value.
                    isNotNeedShowInformationLegalRequirements =
                        item
                            ?: throw Util.unexpectedNull("isNotNeedShowInformationLegalRequirements", "isNotNeedShowInformationLegalRequirements", rawReader)
                    isNotNeedShowInformationLegalRequirementsSet = true
                }
                1 -> {
                    val item = booleanAdapter.fromJson(rawReader)
                    isNotNeedShowInformationAirConSystem =
                        item
                            ?: throw Util.unexpectedNull("isNotNeedShowInformationAirConSystem", "isNotNeedShowInformationAirConSystem", rawReader)
                    isNotNeedShowInformationAirConSystemSet = true
                }
            }
        }
        rawReader.endObject()
        return if (
            isNotNeedShowInformationLegalRequirementsSet &&
            isNotNeedShowInformationAirConSystemSet
        ) {
            DisplayInformationSettings(
                isNotNeedShowInformationLegalRequirements = isNotNeedShowInformationLegalRequirements,
                isNotNeedShowInformationAirConSystem = isNotNeedShowInformationAirConSystem
            )
        } else {
            // Missing properties fall back to the defaults through the synthetic default-arguments constructor
            val localConstructor: Constructor<DisplayInformationSettings> =
                constructorRef ?: DisplayInformationSettings::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                isNotNeedShowInformationLegalRequirements,
                isNotNeedShowInformationAirConSystem,
                (if (isNotNeedShowInformationLegalRequirementsSet) 0 else 0x1) or
                    (if (isNotNeedShowInformationAirConSystemSet) 0 else 0x2),
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DisplayInformationSettings?) {
        if (value == null) {
            // Writing a null value throws; callers must wrap the adapter with nullSafe() to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isNotNeedShowInformationLegalRequirements")
        booleanAdapter.toJson(writer, value.isNotNeedShowInformationLegalRequirements)
        writer.name("isNotNeedShowInformationAirConSystem")
        booleanAdapter.toJson(writer, value.isNotNeedShowInformationAirConSystem)
        writer.endObject()
    }
}
