/*
 * Reads and writes HelpCommunicationChannelsSchema with Moshi's streaming API. Keys are matched by
 * index against a prebuilt options table, and each value is passed to a delegate adapter obtained
 * from the Moshi instance when this adapter is built. Both properties are required on read: a JSON
 * null throws inside the loop, and an absent key throws after the object closes. Writing always
 * emits both keys, in a fixed order.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class HelpCommunicationChannelsSchemaJsonAdapter(moshi: Moshi) :
    JsonAdapter<HelpCommunicationChannelsSchema>() {
    /**
     * The index order here decides the branch in fromJson: 0 is specific_vehicles and 1 is
     * default_configuration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("specific_vehicles",
            "default_configuration")

    /**
     * Built from the parameterized List<SpecificVehiclesSchema> type so that Moshi resolves an
     * adapter for the element type; the last argument is the property name Moshi reports in
     * errors.
     */
    private val listOfSpecificVehiclesSchemaAdapter: JsonAdapter<List<SpecificVehiclesSchema>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SpecificVehiclesSchema::class.java),
            emptySet(), "specificVehicleSchemas")

    private val configurationSchemaAdapter: JsonAdapter<ConfigurationSchema> =
            moshi.adapter(ConfigurationSchema::class.java, emptySet(), "defaultConfigurationSchema")

    public override fun toString(): String = buildString(capacity = 53) {
        append("GeneratedJsonAdapter(").append("HelpCommunicationChannelsSchema").append(')')
    }

    public override fun fromJson(reader: JsonReader): HelpCommunicationChannelsSchema {
        var specificVehicleSchemas: List<SpecificVehiclesSchema>? = null
        var defaultConfigurationSchema: ConfigurationSchema? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for any key not in options; unknown keys
            // are skipped, so extra fields in the payload are tolerated.
            when (reader.selectName(this.options)) {
                0 -> {
                    specificVehicleSchemas =
                            this.listOfSpecificVehiclesSchemaAdapter.fromJson(reader)
                            // A key that is present but holds JSON null fails here, which is a
                            // different error from an absent key, caught after the loop.
                            if (specificVehicleSchemas == null) {
                                throw unexpectedNull("specificVehicleSchemas", "specific_vehicles",
                                        reader)}
                }
                1 -> {
                    defaultConfigurationSchema = this.configurationSchemaAdapter.fromJson(reader)
                            if (defaultConfigurationSchema == null) {
                                throw unexpectedNull("defaultConfigurationSchema",
                                        "default_configuration", reader)}
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run only after endObject, so a key that never appeared surfaces as
        // missingProperty; for example, {"specific_vehicles":[]} fails on default_configuration.
        if (specificVehicleSchemas == null) {
            throw missingProperty("specificVehicleSchemas", "specific_vehicles", reader)
        }

        if (defaultConfigurationSchema == null) {
            throw missingProperty("defaultConfigurationSchema", "default_configuration", reader)
        }

        return HelpCommunicationChannelsSchema(specificVehicleSchemas = specificVehicleSchemas,
                defaultConfigurationSchema = defaultConfigurationSchema)
    }

    public override fun toJson(writer: JsonWriter, value_: HelpCommunicationChannelsSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("specific_vehicles")

        this.listOfSpecificVehiclesSchemaAdapter.toJson(writer, value_.specificVehicleSchemas)

        writer.name("default_configuration")

        this.configurationSchemaAdapter.toJson(writer, value_.defaultConfigurationSchema)

        writer.endObject()
    }
}
