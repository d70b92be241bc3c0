/*
 * Reads and writes PaymentInfo as a JSON object with info and paymentModes keys. The values are
 * delegated to a nullable String adapter and a List<String> adapter from Moshi. Parsing accepts
 * keys in any order and skips unknown ones. Serializing writes both key names.
 */
package renault.glue.kamareon.data.models.chargingspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class PaymentInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentInfo>() {
    private val options = JsonReader.Options.of("info", "paymentModes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "info")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies a collection
     * adapter; ["card","cash"] becomes a two-item list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "paymentModes")

    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(PaymentInfo)") }
    }

    override fun fromJson(reader: JsonReader): PaymentInfo {
        reader.beginObject()
        var info: String? = null
        // A missing paymentModes key leaves this null, while an empty JSON array gives an empty
        // list.
        var paymentModes: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    info = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    paymentModes = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both the name and the value moves the reader past an unknown entry
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentInfo(info, paymentModes)
    }

    override fun toJson(writer: JsonWriter, paymentInfo: PaymentInfo?) {
        // Only a non-null PaymentInfo can be written; a null needs the adapter wrapped with
        // nullSafe().
        if (paymentInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableStringAdapter.toJson(writer, paymentInfo.info)
        writer.name("paymentModes")
        nullableListOfStringAdapter.toJson(writer, paymentInfo.paymentModes)
        writer.endObject()
    }
}
