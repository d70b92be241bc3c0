/*
 * Converts Comment to and from a JSON object with a single "body" key, reading the string through
 * Moshi's own String adapter. Reading fills a local and tracks which constructor parameters were
 * seen in a bit mask, and writing always emits the one key.
 */
package com.pelderio.help.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")
    @Volatile
    private var constructorRef: Constructor<Comment>? = null
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Comment").append(')')
    }

    override fun fromJson(reader: JsonReader): Comment? {
        var body: String? = null
        // All bits start set, and bit 0 is cleared once body is read, so a bit that is still set
        // means that parameter must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present and clears the bit.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so body was present and the plain constructor suffices.
        if (mask0 == -2) {
            return Comment(body)
        }
        // Reflectively invoke missing parameters.
        val localConstructor = constructorRef
        // Otherwise the Kotlin synthetic default-argument constructor is looked up once and
        // cached. The set mask bit makes it use body's default, and the trailing null fills the
        // marker slot.
        return if (localConstructor == null) {
            val constructor: Constructor<Comment> =
                Comment::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(body, mask0, null)
        }
        else {
            localConstructor.newInstance(body, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
