/*
 * Converts ReportBody to and from a JSON object with Moshi. fromJson matches each name against
 * options, decodes the value with one of two shared nullable adapters, and clears one bit of mask0
 * for each known field it meets. The final mask decides between the plain constructor and a cached
 * reflective constructor that fills in defaults. Unknown names are skipped, and toJson always
 * writes the three names in a fixed order.
 */
package renault.glue.kamareon.data.models.reportprobelm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * ReportBody adapter to convert [ReportBody] from and to JSON.
 */
class ReportBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReportBody>() {

    /**
     * selectName returns the position in this list, so 0 is rating, 1 is type and 2 is comment,
     * which matches the branches in fromJson; reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "rating",
                    "type",
                    "comment",
            )
    /**
     * The boxed Integer type lets a JSON null decode to null, and rating and type share this one
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rating")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "comment")
    @Volatile
    private var constructorRef: Constructor<ReportBody>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ReportBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportBody {
        var rating: Int? = null
        var type: Int? = null
        var comment: String? = null
        // All bits start set, and each field read clears its bit, so a bit that is still set marks
        // a parameter whose default must be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has only the low three bits clear, meaning all three names were present. If
        // only rating appeared, mask0 is 0xFFFFFFFE and the else branch runs.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return ReportBody(
                rating = rating,
                type = type,
                comment = comment,
            )
        } else {
            // This is Kotlin's defaults constructor, taking the three values, the mask and a
            // marker. For each set mask bit it ignores the passed null and uses the declared
            // default.
            val localConstructor: Constructor<ReportBody> = this.constructorRef ?:
                    ReportBody::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    rating,
                    type,
                    comment,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportBody?) {
        // Only non-null values are accepted; wrapping the adapter with nullSafe() handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
            writer.beginObject()
            // With serializeNulls off, Moshi's writer drops a name whose value is null, so null
            // fields may not appear in the output.
            writer.name("rating")
            nullableIntAdapter.toJson(writer, value_.rating)
            writer.name("type")
            nullableIntAdapter.toJson(writer, value_.type)
            writer.name("comment")
            nullableStringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}
