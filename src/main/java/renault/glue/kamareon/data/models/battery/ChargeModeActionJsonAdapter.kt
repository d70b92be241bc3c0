/*
 * Moshi adapter that converts ChargeModeAction to and from a JSON object keyed by "action".
 * Reading walks the object's names against a prebuilt Options table and keeps only the matching
 * value. Writing emits that single key and passes the value through the shared String adapter, so
 * how a null is written depends on the writer's settings.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargeModeActionJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeModeAction>() {

    override fun toString() = buildString(38) {
        append("GeneratedJsonAdapter(ChargeModeAction)")
    }

    /**
     * Options pre-encodes the name, so selectName returns 0 for "action" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    /**
     * The third argument, "action", is the field name Moshi uses when it reports errors for this
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * A missing key and an explicit null both give action = null. If the key appears twice, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): ChargeModeAction {
        var action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its whole value are discarded, nested content included,
                    // so the loop can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargeModeAction(action)
    }

    /**
     * A null object throws rather than writing JSON null. Callers that need null output must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, chargeModeAction: ChargeModeAction?) {
        if (chargeModeAction == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, chargeModeAction.action)
        writer.endObject()
    }
}
