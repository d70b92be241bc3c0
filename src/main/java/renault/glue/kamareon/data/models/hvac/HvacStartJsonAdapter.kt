/*
 * Reads and writes HvacStart as a JSON object with one known key, data, whose value is a
 * Kamereon2Data parameterized with HvacStartData. Unknown keys are skipped, a missing data key
 * yields a null field, and writing a null HvacStart throws.
 */
package renault.glue.kamareon.data.models.hvac

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import renault.glue.kamareon.data.models.Kamereon2Data
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class HvacStartJsonAdapter(moshi: Moshi) : JsonAdapter<HvacStart>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized type keeps the HvacStartData type argument, so Moshi resolves a payload
     * adapter for it instead of treating Kamereon2Data as a raw type.
     */
    private val nullableKamereon2DataOfHvacStartDataAdapter: JsonAdapter<Kamereon2Data<HvacStartData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Kamereon2Data::class.java,
                HvacStartData::class.java
            ), emptySet(), "data"
        )

    /**
     * Capacity 31 equals the length of GeneratedJsonAdapter(HvacStart): 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("HvacStart")
        append(')')
    }

    override fun fromJson(reader: JsonReader): HvacStart? {
        var arg0: Kamereon2Data<HvacStartData>? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName(); skipValue()
                    }
                    0 -> arg0 = nullableKamereon2DataOfHvacStartDataAdapter.fromJson(this)
                }
            }
            endObject()
            return HvacStart(arg0)
        }
    }

    override fun toJson(writer: JsonWriter, value: HvacStart?) {
        // The with block ends in endObject, which returns a non-null writer, so the throw is
        // reached only when value is null.
        value?.let {
            with(writer) {
                beginObject()
                name("data")
                nullableKamereon2DataOfHvacStartDataAdapter.toJson(this, it.data)
                endObject()
            }
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
