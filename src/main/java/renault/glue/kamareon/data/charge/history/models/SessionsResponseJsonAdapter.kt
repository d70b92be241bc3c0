/*
 * Converts a JSON object with an optional "_embedded" key to SessionsResponse and back, passing
 * the nested object to a SessionsSchema adapter. fromJson uses one mask bit to record whether the
 * key appeared, and that bit decides between the direct constructor and the defaults constructor.
 * The defaults constructor is found by reflection on first need and kept in constructorRef.
 */
package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SessionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_embedded")

    private val nullableSessionsSchemaAdapter: JsonAdapter<SessionsSchema?> =
        moshi.adapter(
            SessionsSchema::class.java,
            emptySet(), "embedded",
        )


    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("SessionsResponse")
            append(')')
        }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SessionsResponse {
        var embedded0: SessionsSchema? = null
        // -1 is 0xffffffff, with every bit set; bit 0 is cleared once "_embedded" is read, even if
        // its value is JSON null.
        var mask0: Int = -1

        reader.apply {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        embedded0 = nullableSessionsSchemaAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }

        // If the key was present, the mask is 0xfffffffe and the constructor is called directly;
        // if it was absent, the mask stays -1, so embedded takes its declared default, which is
        // null.
        return if (mask0 == 0xfffffffe.toInt()) {
            SessionsResponse(
                embedded = embedded0,
            )
        } else {
            val localConstructor: Constructor<SessionsResponse> =
                constructorRef
                    ?: SessionsResponse::class
                        .java
                        .getDeclaredConstructor(SessionsSchema::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                            // Caches the reflective lookup so later calls with a missing key skip
                            // it.
                            constructorRef = it
                        }
            // The arguments are the read value, the mask whose bit 0 picks the default, and null
            // for the marker parameter.
            localConstructor.newInstance(
                embedded0,
                mask0,
                null,
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<SessionsResponse>? = null

    /**
     * Writes "_embedded" through the nested adapter even when embedded is null.
     */
    override fun toJson(writer: JsonWriter, value_: SessionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_embedded")
        nullableSessionsSchemaAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }


}
