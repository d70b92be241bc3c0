/*
 * Converts ChargeDay to and from a JSON object with the keys startTime, duration and
 * activationState, handing each value to a nullable adapter obtained from Moshi. isChecked, isNew
 * and dayOfWeek are never read or written, so a parsed instance always has their constructor
 * defaults.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

/**
 * [ChargeDay] のJSONデータを変換するためのクラス
 */
internal class ChargeDayJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeDay>() {

    /** コンストラクタのシグネチャ */
    @Volatile
    private var constructorRef: Constructor<ChargeDay>? = null

    /** 変換元JSONのkeyを指定するための情報 */
    private val options: JsonReader.Options = JsonReader.Options.of("startTime",
        "duration",
        "activationState")

    /** 変換先クラスのフィールド ("startTime") の設定を行う */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(),
        "startTime")
        
    /** 変換先クラスのフィールド ("duration") の設定を行う */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(),
        "duration")
    
    /** 変換先クラスのフィールド ("activationState") の設定を行う */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(),
        "activationState")

    /**
     * JSONをクラスインスタンスに変換する。
     *
     * @property reader JSON読み取り用のReader
     * @return 変換したクラスインスタンス
     */
    override fun fromJson(reader: JsonReader): ChargeDay {
        reader.beginObject()
        var startTime: String? = null
        var duration: Int? = null
        var activationState: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key, which is
            // skipped together with its value; a repeated key overwrites the earlier value and a
            // missing key leaves the property null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    activationState = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only the three JSON-backed values are passed, so isChecked and isNew are false and
        // dayOfWeek is null.
        return ChargeDay(
             startTime, duration, activationState
        )
    }

    /**
     * クラスインスタンスをJSONデータへ変換する。
     *
     * @property writer JSONへの書き込み用Writer
     * @property value_ JSONに変換してWriterに書き込む対象のクラスインスタンス
     */
    override fun toJson(writer: JsonWriter, value_: ChargeDay?) {
        // Null input is rejected rather than written as JSON null; callers that need null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are written even when a property is null; the null is passed on to the
        // nullable adapter instead of being skipped here.
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("activationState")
        nullableBooleanAdapter.toJson(writer, value_.activationState)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(ChargeDay)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ChargeDay").append(')')
    }
}
