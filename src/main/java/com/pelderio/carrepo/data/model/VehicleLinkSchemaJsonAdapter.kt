/*
 * Converts VehicleLinkSchema to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed list of names, reads the value with the adapter for
 * its type, and clears one mask bit for each key it reads. toJson writes all twelve keys in the
 * same order, including null values. The adapters for the nested types are looked up from the
 * Moshi instance once, at construction. The reflected constructor used for defaults is cached in a
 * volatile field that all calls share.
 */
package com.pelderio.carrepo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class VehicleLinkSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleLinkSchema>() {
    /**
     * The order of these names sets the index that selectName returns in fromJson: brand is 0 and
     * connectedStatus is 11. Reordering them means renumbering the when branches and their mask
     * bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand", "vin", "status", "linkType",
        "garageBrand", "startDate", "createdDate", "lastModifiedDate", "cancellationReason",
        "connectedDriver", "vehicleDetails", "connectedStatus")

    /**
     * One nullable String adapter is shared by all eight String properties, for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "brand")

    private val nullableCancellationReasonSchemaAdapter:
            JsonAdapter<CancellationReasonSchema?> = moshi.adapter(CancellationReasonSchema::class.java,
        emptySet(), "cancellationReason")

    private val nullableConnectedDriverSchemaAdapter:
            JsonAdapter<ConnectedDriverSchema?> = moshi.adapter(ConnectedDriverSchema::class.java,
        emptySet(), "connectedDriver")

    private val nullableVehicleDetailsSchemaAdapter:
            JsonAdapter<VehicleDetailsSchema?> = moshi.adapter(VehicleDetailsSchema::class.java,
        emptySet(), "vehicleDetails")

    private val nullableConnectedStatusSchemaAdapter:
            JsonAdapter<ConnectedStatusSchema?> = moshi.adapter(ConnectedStatusSchema::class.java,
        emptySet(), "connectedStatus")

    /**
     * Caches the reflected constructor so the reflection lookup runs once. It is volatile so that
     * a value stored by one thread is visible to others. If two threads race on first use, both
     * just perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleLinkSchema>? = null

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(VehicleLinkSchema)") }

    /**
     * Builds one VehicleLinkSchema from one JSON object. Keys not in options are skipped, and if a
     * key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): VehicleLinkSchema? {
        reader.beginObject()
        var brand: String? = null
        var vin: String? = null
        var status: String? = null
        var linkType: String? = null
        var garageBrand: String? = null
        var startDate: String? = null
        var createdDate: String? = null
        var lastModifiedDate: String? = null
        var cancellationReason: CancellationReasonSchema? = null
        var connectedDriver: ConnectedDriverSchema? = null
        var vehicleDetails: VehicleDetailsSchema? = null
        var connectedStatus: ConnectedStatusSchema? = null
        // A set bit marks a parameter that was not read and keeps its default value
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its value are consumed so the reader
                    // stops at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 to record that brand was present, even when its value was JSON
                    // null. Each later branch clears the bit that matches its index.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    linkType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    garageBrand = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    lastModifiedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    cancellationReason = nullableCancellationReasonSchemaAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    connectedDriver = nullableConnectedDriverSchemaAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    vehicleDetails = nullableVehicleDetailsSchemaAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    connectedStatus = nullableConnectedStatusSchemaAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // When all twelve low bits are cleared, every key was read and the plain constructor
        // receives the values directly. For example, an object with only brand and vin leaves -1
        // with just bits 0 and 1 cleared. That does not equal this value, so the defaults path
        // runs.
        if (mask == 0x00000FFF.inv()) {
            return VehicleLinkSchema(
                brand = brand,
                vin = vin,
                status = status,
                linkType = linkType,
                garageBrand = garageBrand,
                startDate = startDate,
                createdDate = createdDate,
                lastModifiedDate = lastModifiedDate,
                cancellationReason = cancellationReason,
                connectedDriver = connectedDriver,
                vehicleDetails = vehicleDetails,
                connectedStatus = connectedStatus
            )
        } else {
            // Missing values: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<VehicleLinkSchema> = this.constructorRef ?:
             VehicleLinkSchema::class.java.getDeclaredConstructor(String::class.java,
                 String::class.java, String::class.java, String::class.java, String::class.java,
                 String::class.java, String::class.java, String::class.java,
                 CancellationReasonSchema::class.java, ConnectedDriverSchema::class.java,
                 VehicleDetailsSchema::class.java, ConnectedStatusSchema::class.java,
                 Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the twelve values, then the mask, then a null
            // marker. Each set bit in the mask makes it use that parameter's declared default
            // (null here) instead of the value passed.
            return localConstructor.newInstance(brand, vin, status, linkType, garageBrand, startDate,
                createdDate, lastModifiedDate, cancellationReason, connectedDriver, vehicleDetails,
                connectedStatus, mask, null)
        }
    }

    /**
     * Writes every property and emits JSON null for null fields. A null VehicleLinkSchema itself
     * is rejected with an exception instead of being written as null.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleLinkSchema?) {
        val schema = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in declaration order. They must match the names in options for written
        // output to read back into the same fields.
        writer.name("brand")
        nullableStringAdapter.toJson(writer, schema.brand)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, schema.vin)
        writer.name("status")
        nullableStringAdapter.toJson(writer, schema.status)
        writer.name("linkType")
        nullableStringAdapter.toJson(writer, schema.linkType)
        writer.name("garageBrand")
        nullableStringAdapter.toJson(writer, schema.garageBrand)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, schema.startDate)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, schema.createdDate)
        writer.name("lastModifiedDate")
        nullableStringAdapter.toJson(writer, schema.lastModifiedDate)
        writer.name("cancellationReason")
        nullableCancellationReasonSchemaAdapter.toJson(writer, schema.cancellationReason)
        writer.name("connectedDriver")
        nullableConnectedDriverSchemaAdapter.toJson(writer, schema.connectedDriver)
        writer.name("vehicleDetails")
        nullableVehicleDetailsSchemaAdapter.toJson(writer, schema.vehicleDetails)
        writer.name("connectedStatus")
        nullableConnectedStatusSchemaAdapter.toJson(writer, schema.connectedStatus)
        writer.endObject()
    }
}
