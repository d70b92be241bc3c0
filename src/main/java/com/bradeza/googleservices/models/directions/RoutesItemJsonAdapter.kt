package com.bradeza.googleservices.models.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RoutesItemJsonAdapter(moshi: Moshi) : JsonAdapter<RoutesItem>() {
    /**
     * Name order fixes the indexes matched in fromJson, from 0 for summary to 4 for
     * overview_polyline.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "summary",
        "copyrights",
        "legs", "bounds",
        "overview_polyline"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "summary"
    )


    private val nullableListOfLegsItemAdapter: JsonAdapter<List<LegsItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LegsItem::class.java
        ),
        emptySet(), "legs"
    )


    private val boundsAdapter: JsonAdapter<Bounds> = moshi.adapter(
        Bounds::class.java,
        emptySet(), "bounds"
    )


    private val overviewPolylineAdapter: JsonAdapter<OverviewPolyline> = moshi.adapter(
        OverviewPolyline::class.java,
        emptySet(),
        "overviewPolyline"
    )

    override fun toString(): String {
        // 32 is the length of "GeneratedJsonAdapter(RoutesItem)".
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("RoutesItem").append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<RoutesItem>? = null

    override fun fromJson(reader: JsonReader): RoutesItem {
        var mask0 = -1
        var summary: String? = null
        var copyrights: String? = null
        var legs: List<LegsItem>? = null
        var bounds: Bounds? = null
        var overviewPolyline: OverviewPolyline? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    summary = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "summary", "summary",
                        reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    copyrights = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("copyrights", "copyrights",
                        reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                // legs has no mask bit because it has no default; a JSON null and an absent key
                // both leave it null.
                2 -> legs = nullableListOfLegsItemAdapter.fromJson(reader)
                3 -> {
                    // bounds and overview_polyline get no bit either: a null value throws here,
                    // and an absent key is caught after the loop by missingProperty.
                    bounds = boundsAdapter.fromJson(reader) ?:
                    throw unexpectedNull("bounds", "bounds",
                        reader)
                }
                4 -> {
                    overviewPolyline = overviewPolylineAdapter.fromJson(reader)
                        ?:
                        throw unexpectedNull(
                            "overviewPolyline", "overview_polyline",
                            reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            return RoutesItem(
                summary = summary as String,
                copyrights = copyrights as String,
                legs = legs,
                bounds = bounds ?: throw missingProperty(
                    "bounds",
                    "bounds", reader
                ),
                overviewPolyline = overviewPolyline ?: throw missingProperty(
                    "overviewPolyline",
                    "overview_polyline", reader
                )
            )
        } else {
            // Some properties were absent: use the constructor that fills in their defaults.
            val localConstructorRef = constructorRef ?:
            RoutesItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Bounds::class.java,
                OverviewPolyline::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            return localConstructorRef.newInstance(
                summary,
                copyrights,
                legs,
                bounds ?: throw missingProperty(
                    "bounds", "bounds",
                    reader
                ),
                overviewPolyline
                    ?: throw missingProperty(
                        "overviewPolyline", "overview_polyline", reader
                    ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoutesItem?) {
        if (value_ == null) {
            // Rejects null instead of writing a JSON null; callers that want a JSON null need the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("copyrights")
        stringAdapter.toJson(writer, value_.copyrights)
        writer.name("legs")
        // legs is handed to the list adapter unchanged, even when it is null.
        nullableListOfLegsItemAdapter.toJson(writer, value_.legs)
        writer.name("bounds")
        boundsAdapter.toJson(writer, value_.bounds)
        writer.name("overview_polyline")
        overviewPolylineAdapter.toJson(writer, value_.overviewPolyline)
        writer.endObject()
    }
}
