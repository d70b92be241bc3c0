/*
 * Converts ChargeDetailResponse to and from a JSON object whose only key is charges, passing the
 * array to a List<Charge> adapter that Moshi builds from the parameterized type and the element
 * adapter it resolves for Charge.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

/**
 * [ChargeDetailResponse] のJSONデータを変換するためのクラス
 */
internal class ChargeDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargeDetailResponse>() {

    /** 変換元JSONのkeyを指定するための情報 */
    private val options: JsonReader.Options = JsonReader.Options.of("charges")

    /** 変換先クラスのフィールド ("charges") の設定を行う */
    private val nullableListOfChargeAdapter =
        moshi.adapter<List<Charge>>(Types.newParameterizedType(
            List::class.java,
            Charge::class.java
        ), emptySet(), "charges")

    /**
     * JSONをクラスインスタンスに変換する。
     *
     * @property reader JSON読み取り用のReader
     * @return 変換したクラスインスタンス
     */
    override fun fromJson(reader: JsonReader): ChargeDetailResponse {
        reader.beginObject()
        var charges: List<Charge>? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; if charges is absent the list stays
            // null, and if it repeats, the last array wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    charges = nullableListOfChargeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ChargeDetailResponse(charges)
    }

    /**
     * クラスインスタンスをJSONデータへ変換する。
     *
     * @property writer JSONへの書き込み用Writer
     * @property value_ JSONに変換してWriterに書き込む対象のクラスインスタンス
     */
    override fun toJson(writer: JsonWriter, value_: ChargeDetailResponse?) {
        // Null input throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when charges is null.
        writer.name("charges")
        nullableListOfChargeAdapter.toJson(writer, value_.charges)
        writer.endObject()
    }

    /**
     * 42 is the length of "GeneratedJsonAdapter(ChargeDetailResponse)": 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChargeDetailResponse").append(')')
    }
}
