/*
 * Reads and writes CaseFormDetailsSchema as a JSON object with four nested sections, handing each
 * section to the adapter Moshi supplies for its type. fromJson collects the sections and tracks
 * the present keys in a bit mask. It builds the result through the default-argument constructor,
 * which it finds by reflection and caches after first use. toJson writes the four sections back in
 * a fixed order.
 */
package com.pelderio.help.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CaseFormDetailsSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaseFormDetailsSchema>() {
    /**
     * This key order sets the indices that selectName returns, so it must stay in step with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caseDetails", "client",
        "ownedVehicle", "attachments")

    /**
     * Each nested adapter is resolved once, when this adapter is built, and reused on every call.
     */
    private val nullableCaseDetailsSchemaAdapter: JsonAdapter<CaseDetailsSchema?> =
        moshi.adapter(CaseDetailsSchema::class.java, emptySet(), "caseDetails")

    private val nullableClientSchemaAdapter: JsonAdapter<ClientSchema?> =
        moshi.adapter(ClientSchema::class.java, emptySet(), "client")

    private val nullableOwnedVehicleSchemaAdapter: JsonAdapter<OwnedVehicleSchema?> =
        moshi.adapter(OwnedVehicleSchema::class.java, emptySet(), "ownedVehicle")

    private val nullableAttachmentsSchemaAdapter: JsonAdapter<AttachmentsSchema?> =
        moshi.adapter(AttachmentsSchema::class.java, emptySet(), "attachments")

    /**
     * The cached constructor is shared across calls and threads; if two threads race on the first
     * lookup, they repeat the same reflective search.
     */
    @Volatile
    private var constructorRef: Constructor<CaseFormDetailsSchema>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CaseFormDetailsSchema)"

    override fun fromJson(reader: JsonReader): CaseFormDetailsSchema {
        var localConstructorRef = constructorRef
        reader.beginObject()
        var caseDetails: CaseDetailsSchema? = null
        var client: ClientSchema? = null
        var ownedVehicle: OwnedVehicleSchema? = null
        var attachments: AttachmentsSchema? = null

        // Each bit still set marks a parameter that falls back to its default value
        var mask = -1
        // A section present as JSON null still clears its bit, and since every default in
        // CaseFormDetailsSchema is null, the result is the same either way.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the whole value steps over an unknown key even
                    // when its value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    caseDetails = nullableCaseDetailsSchemaAdapter.fromJson(reader)
                    mask = mask and 4294967294L.toInt()
                }

                1 -> {
                    client = nullableClientSchemaAdapter.fromJson(reader)
                    mask = mask and 4294967293L.toInt()
                }

                2 -> {
                    ownedVehicle = nullableOwnedVehicleSchemaAdapter.fromJson(reader)
                    mask = mask and 4294967291L.toInt()
                }

                3 -> {
                    attachments = nullableAttachmentsSchemaAdapter.fromJson(reader)
                    mask = mask and 4294967287L.toInt()
                }
            }
        }
        reader.endObject()

        // The constructor's parameters are the four sections in declared order, then the mask and
        // a marker; its parameter types must match the data class.
        if (localConstructorRef == null) {
            localConstructorRef = CaseFormDetailsSchema::class.java.getDeclaredConstructor(
                CaseDetailsSchema::class.java, ClientSchema::class.java,
                OwnedVehicleSchema::class.java, AttachmentsSchema::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            constructorRef = localConstructorRef
        }

        // Example: a body holding only "client" clears one bit, so the result has the parsed
        // client and null for the other three sections.
        return localConstructorRef.newInstance(
            caseDetails,
            client,
            ownedVehicle,
            attachments,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null, so wrap with nullSafe() for that; each
     * nested adapter writes its own section.
     */
    override fun toJson(writer: JsonWriter, value: CaseFormDetailsSchema?) {
        if (value == null)
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("caseDetails")
        nullableCaseDetailsSchemaAdapter.toJson(writer, value.caseDetails)
        writer.name("client")
        nullableClientSchemaAdapter.toJson(writer, value.client)
        writer.name("ownedVehicle")
        nullableOwnedVehicleSchemaAdapter.toJson(writer, value.ownedVehicle)
        writer.name("attachments")
        nullableAttachmentsSchemaAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }

}
