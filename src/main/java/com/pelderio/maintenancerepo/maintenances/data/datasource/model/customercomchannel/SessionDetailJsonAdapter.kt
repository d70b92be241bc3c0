/*
 * Converts SessionDetail to and from a JSON object. Reading matches each key against a fixed name
 * table, stores its value in a local and clears one bit in a mask. It then builds the object
 * directly when all ten keys were seen, or otherwise through a reflected defaults constructor that
 * receives the mask. Writing emits all ten keys in table order through two shared value adapters.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class SessionDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionDetail>() {
    /**
     * A name's position here is both its when branch in fromJson and the mask bit it clears
     * (position n clears bit 1 shl n), so any reordering must be mirrored in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "appointmentId",
        "cgu",
        "cguAcceptedAt",
        "context",
        "id",
        "origin",
        "status",
        "step",
        "type",
        "url"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appointmentId")

    /**
     * javaObjectType requests the boxed Boolean rather than primitive boolean, matching the
     * nullable cgu property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cgu")

    /**
     * Null until the first read that lacks a key, then reused; two threads may both perform the
     * lookup before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<SessionDetail>? = null

    /**
     * Capacity 35 is the exact result length: 21 characters of prefix, 13 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("SessionDetail")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SessionDetail {
        reader.beginObject()

        // All 32 bits start set; a cleared bit means the key was present, even with a null value,
        // and a set bit means the property takes its default.
        var mask0 = -1

        var appointmentId: String? = null
        var cgu: Boolean? = null
        var cguAcceptedAt: String? = null
        var context: String? = null
        var id: String? = null
        var origin: String? = null
        var status: String? = null
        var step: String? = null
        var type: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the table yield -1; the name and its whole value, nested
                    // objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {

                    // A repeated key overwrites the earlier value and leaves the already cleared
                    // bit unchanged.
                    appointmentId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 1.inv()
                }

                1 -> {

                    cgu = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 2.inv()
                }

                2 -> {

                    cguAcceptedAt = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 4.inv()
                }

                3 -> {

                    context = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 8.inv()
                }

                4 -> {

                    id = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {

                    origin = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {

                    status = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {

                    step = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {

                    type = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {

                    url = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has only the low ten bits cleared, meaning every key appeared. Example: with
        // only "id" present the mask is 0xffffffef, so this test fails and the reflected path
        // runs.
        if (mask0 == 0xfffffc00.toInt()) {

            return SessionDetail(
                appointmentId = appointmentId,
                cgu = cgu,
                cguAcceptedAt = cguAcceptedAt,
                context = context,
                id = id,
                origin = origin,
                status = status,
                step = step,
                type = type,
                url = url
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The ten property types plus an int mask and a DefaultConstructorMarker form the
                // constructor Kotlin provides for default arguments; if the properties change,
                // this list must change with them.
                constructorRef = SessionDetail::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                this.constructorRef = constructorRef
            }
            // For each set mask bit the constructor uses the property's default instead of the
            // passed argument; the trailing null fills the marker slot.
            val instance = constructorRef.newInstance(
                appointmentId,
                cgu,
                cguAcceptedAt,
                context,
                id,
                origin,
                status,
                step,
                type,
                url,
                mask0,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written every time; whether a null property appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("appointmentId")
        nullableStringAdapter.toJson(writer, value_.appointmentId)
        writer.name("cgu")
        nullableBooleanAdapter.toJson(writer, value_.cgu)
        writer.name("cguAcceptedAt")
        nullableStringAdapter.toJson(writer, value_.cguAcceptedAt)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value_.context)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, value_.origin)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("step")
        nullableStringAdapter.toJson(writer, value_.step)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
