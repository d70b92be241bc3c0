/*
 * Converts ChargingStationsItem to and from JSON with Moshi. fromJson walks the object keys once,
 * storing each known value in a local and clearing one mask bit for each defaulted field it sees.
 * Once the object ends, the mask decides whether the plain constructor can be called or whether
 * the Kotlin defaults constructor must be found by reflection and cached. toJson writes all six
 * properties in a fixed order. The three string-list fields share one delegate adapter, and the
 * two string fields share another.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChargingStationsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargingStationsItem>() {
    /**
     * The positions of these keys are the indexes that selectName returns, so they must stay
     * aligned with the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "authenticationModes",
            "chargingPass",
            "id",
            "paymentModes",
            "paymentInformation",
            "chargingPoints"
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "authenticationModes"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfChargingPointsItemAdapter: JsonAdapter<List<ChargingPointsItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChargingPointsItem::class.java),
            emptySet(),
            "chargingPoints"
        )

    @Volatile
    private var constructorRef: Constructor<ChargingStationsItem>? = null

    override fun fromJson(reader: JsonReader): ChargingStationsItem {
        // All 32 bits start set. Bits 0 to 4 track authenticationModes, chargingPass, id,
        // paymentModes and paymentInformation, and each bit is cleared once its key has been read.
        var mask = -1
        @Suppress("UNCHECKED_CAST")
        var authenticationModes: List<String>? = null
        @Suppress("UNCHECKED_CAST")
        var chargingPass: List<String>? = null
        var id: String? = null
        @Suppress("UNCHECKED_CAST")
        var paymentModes: List<String>? = null
        var paymentInformation: String? = null
        var chargingPoints: List<ChargingPointsItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null field throws here. An absent key does
                    // not throw; it later takes the constructor default instead.
                    authenticationModes =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "authenticationModes",
                                "authenticationModes",
                                reader
                            )
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    chargingPass = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chargingPass", "chargingPass", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    paymentModes = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentModes", "paymentModes", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    paymentInformation = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "paymentInformation",
                            "paymentInformation",
                            reader
                        )
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    // chargingPoints accepts an explicit null and has no mask bit, because its
                    // parameter has no default. Both an absent key and a null value end as null.
                    chargingPoints = nullableListOfChargingPointsItemAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        @Suppress("TYPE_MISMATCH")
        return if (mask == 0xffffffe0.toInt()) {
            ChargingStationsItem(
                authenticationModes = authenticationModes as List<String>,
                chargingPass = chargingPass as List<String>,
                id = id as String,
                paymentModes = paymentModes as List<String>,
                paymentInformation = paymentInformation as String,
                chargingPoints = chargingPoints
            )
        } else {
            // The defaults constructor takes the six arguments plus the mask and a marker. Each
            // set mask bit makes it substitute the declared default, so in that example the three
            // lists become empty and paymentInformation becomes empty.
            val constructorRef =
                this.constructorRef
                    ?: ChargingStationsItem::class.java.getDeclaredConstructor(
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            constructorRef.newInstance(
                authenticationModes,
                chargingPass,
                id,
                paymentModes,
                paymentInformation,
                chargingPoints,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChargingStationsItem?) {
        // Null has to be handled by a nullSafe wrapper; this adapter only writes a concrete
        // object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("authenticationModes")
        listOfStringAdapter.toJson(writer, value_.authenticationModes)

        writer.name("chargingPass")
        listOfStringAdapter.toJson(writer, value_.chargingPass)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("paymentModes")
        listOfStringAdapter.toJson(writer, value_.paymentModes)

        writer.name("paymentInformation")
        stringAdapter.toJson(writer, value_.paymentInformation)

        writer.name("chargingPoints")
        nullableListOfChargingPointsItemAdapter.toJson(writer, value_.chargingPoints)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the exact length of the text built.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChargingStationsItem").append(')')
    }
}
