/*
 * Converts RequestAssistance to and from a JSON object with four keys, handing each nested value
 * to its own Moshi adapter: Requester, String, Comment and a List of FieldsRequest. fromJson
 * clears one bit of mask0 for each key it reads. If any key was absent, it builds the object
 * through a cached default-argument constructor found by reflection. toJson writes all four keys
 * in declaration order.
 */
package com.pelderio.help.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class RequestAssistanceJsonAdapter(moshi: Moshi) : JsonAdapter<RequestAssistance>() {
    /**
     * This order fixes selectName's indexes 0 to 3, which the when branches and the mask bits 1,
     * 2, 4 and 8 follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requester",
        "subject",
        "comment",
        "custom_fields"
    )
    private val nullableRequesterAdapter: JsonAdapter<Requester?> =
        moshi.adapter(Requester::class.java, emptySet(), "requester")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subject")
    private val nullableCommentAdapter: JsonAdapter<Comment?> =
        moshi.adapter(Comment::class.java, emptySet(), "comment")
    /**
     * The parameterized List type lets Moshi pick a list adapter that reads each element with the
     * FieldsRequest adapter.
     */
    private val nullableListOfFieldsRequestAdapter: JsonAdapter<List<FieldsRequest>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FieldsRequest::class.java),
            emptySet(),
            "custom_fields"
        )
    @Volatile
    private var constructorRef: Constructor<RequestAssistance>? = null
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RequestAssistance").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestAssistance? {
        var requester: Requester? = null
        var subject: String? = null
        var comment: Comment? = null
        var custom_fields: List<FieldsRequest>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    requester = nullableRequesterAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    comment = nullableCommentAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    custom_fields = nullableListOfFieldsRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4 and 8 from -1 gives -16. If only subject and comment arrive, mask0
        // is -7, so bits 0 and 3 tell the constructor to default requester and custom_fields.
        if (mask0 == -16) {
            return RequestAssistance(requester, subject, comment, custom_fields)
        }
        // Reflectively invoke missing parameters.
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            // The declared parameter types must match the constructor exactly: List is the erased
            // type, followed by the Int mask and the marker class.
            val constructor: Constructor<RequestAssistance> =
                RequestAssistance::class.java.getDeclaredConstructor(
                    Requester::class.java, String::class.java,
                    Comment::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            constructorRef = constructor
            constructor.newInstance(requester, subject, comment, custom_fields, mask0, null)
        }
        else {
            localConstructor.newInstance(requester, subject, comment, custom_fields, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestAssistance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requester")
        nullableRequesterAdapter.toJson(writer, value_.requester)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("comment")
        nullableCommentAdapter.toJson(writer, value_.comment)
        writer.name("custom_fields")
        nullableListOfFieldsRequestAdapter.toJson(writer, value_.custom_fields)
        writer.endObject()
    }
}
