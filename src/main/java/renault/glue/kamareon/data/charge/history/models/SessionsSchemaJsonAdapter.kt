/*
 * Converts a JSON object with a "sessions" array to SessionsSchema and back, passing the array to
 * a list adapter that Moshi builds for SessionSchema elements. Because sessions declares no
 * default, fromJson keeps no mask and always calls the constructor directly.
 */
package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class SessionsSchemaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionsSchema>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessions")

    /**
     * The list type is built at runtime from MutableList and SessionSchema, because a class
     * literal cannot name a generic type.
     */
    private val nullableListOfNullableSessionSchemaAdapter: JsonAdapter<List<SessionSchema>?> =
        moshi.adapter<List<SessionSchema>?>(
            Types.newParameterizedType(MutableList::class.java, SessionSchema::class.java),
            emptySet(),
            "sessions",
        )

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("SessionsSchema")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SessionsSchema {
        // Stays null if the key is absent or holds JSON null; the constructor accepts that because
        // the property is nullable.
        var sessions0: List<SessionSchema>? = null

        reader.apply {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // Inside apply, this refers to the same reader, so the list adapter
                        // consumes the whole array.
                        sessions0 = nullableListOfNullableSessionSchemaAdapter.fromJson(this)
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

        return SessionsSchema(
            sessions = sessions0,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionsSchema?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessions")
        nullableListOfNullableSessionSchemaAdapter.toJson(writer, value_.sessions)
        writer.endObject()
    }
}
