/*
 * Converts Kamereon2Resource to and from a JSON object with a single data key. The nested object
 * goes to the adapter Moshi returns for Kamereon2Data parameterized with the same T, so the
 * attributes type is carried down one level.
 */
package renault.glue.kamareon.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class Kamereon2ResourceJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Kamereon2Resource<T>>() {

    init {
        // T comes only from types[0], so exactly one type argument must be supplied.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableKamereon2DataTAdapter: JsonAdapter<Kamereon2Data<T>?> =
        moshi.adapter(Types.newParameterizedType(Kamereon2Data::class.java, types[0]), emptySet(), "data")

    /**
     * A missing or null data key gives a resource whose data and attributes read as null, and
     * unknown keys are skipped; repeated data keys keep the last one.
     */
    override fun fromJson(reader: JsonReader): Kamereon2Resource<T> {
        var data: Kamereon2Data<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableKamereon2DataTAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Kamereon2Resource(data)
    }

    override fun toJson(writer: JsonWriter, value: Kamereon2Resource<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableKamereon2DataTAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("Kamereon2Resource").append(')')
        }
    }
}
