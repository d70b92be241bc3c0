/*
 * Reads and writes HvacStatus as a JSON object with the single known key data, handled by Moshi's
 * adapter for Data. Unknown keys are skipped, a missing data key yields null, and writing a null
 * HvacStatus throws.
 */
package renault.glue.kamareon.data.models.hvac

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class HvacStatusJsonAdapter(moshi: Moshi) : JsonAdapter<HvacStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableDataAdapter: JsonAdapter<Data?> =
        moshi.adapter(Data::class.java, setOf(), "data")

    /**
     * Capacity 32 matches GeneratedJsonAdapter(HvacStatus): 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("HvacStatus")
        append(')')
    }

    override fun fromJson(reader: JsonReader): HvacStatus? {
        var arg0: Data? = null

        with(reader) {
            // The parameter has no default, so no mask or reflective constructor is needed.
            beginObject()

            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName(); skipValue()
                    }
                    0 -> arg0 = nullableDataAdapter.fromJson(this)
                }
            }
            endObject()
            return HvacStatus(arg0)
        }
    }

    override fun toJson(writer: JsonWriter, value: HvacStatus?) {
        // endObject returns the non-null writer, so only a null value reaches the throw.
        value?.let {
            with(writer) {
                beginObject()
                name("data")
                nullableDataAdapter.toJson(this, value.data)
                endObject()
            }
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
