/*
 * Converts Charge to and from a JSON object with twelve keys, sharing one nullable adapter per
 * value type: seven Int keys, four String keys and one Double key. While reading, it clears one
 * bit of a mask for each key it sees. If every key appeared, it calls the primary constructor;
 * otherwise it uses reflection to call the Kotlin constructor that takes an extra bitmask and
 * marker, which fills each parameter whose bit is still set from its declared default. The
 * constructor it looks up is kept in constructorRef for later calls.
 */
package renault.glue.kamareon.data.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * [Charge] のJSONデータを変換するためのクラス
 */
internal class ChargeJsonAdapter(moshi: Moshi) : JsonAdapter<Charge>() {

    /** 変換元JSONのkeyを指定するための情報 */
    private val options: JsonReader.Options = JsonReader.Options.of("chargeBatteryLevelRecovered",
        "chargeDuration",
        "chargeEndBatteryLevel",
        "chargeEndDate",
        "chargeEndStatus",
        "chargePower",
        "chargeStartBatteryLevel",
        "chargeStartDate",
        "chargeStartInstantaneousPower",
        "chargeEndInstantaneousPower",
        "chargeEndAutonomy",
        "chargeEnergyRecovered")

    /** 変換先クラスのフィールド ("chargeBatteryLevelRecovered") の設定を行う */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(),
        "chargeBatteryLevelRecovered")

    /** 変換先クラスのフィールド ("chargeEndDate") の設定を行う */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(),
        "chargeEndDate")

    /** 変換先クラスのフィールド ("chargeEnergyRecovered") の設定を行う */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(),
        "chargeEnergyRecovered")

    /** コンストラクタのシグネチャ */
    @Volatile
    private var constructorRef: Constructor<Charge>? = null

    /**
     * JSONをクラスインスタンスに変換する。
     *
     * @property reader JSON読み取り用のReader
     * @return 変換したクラスインスタンス
     */
    override fun fromJson(reader: JsonReader): Charge {
        // beginObject requires the next token to be an object; endObject below must close the same
        // object.
        reader.beginObject()
        // -1 has all 32 bits set; key index i clears bit i, e.g. chargeEndDate at index 3 ANDs
        // with 0xfffffff7, so a bit still set means that key was never read.
        var mask0 = -1
        var chargeBatteryLevelRecovered: Int? = null
        var chargeDuration: Int? = null
        var chargeEndBatteryLevel: Int? = null
        var chargeEndDate: String? = null
        var chargeEndStatus: String? = null
        var chargePower: String? = null
        var chargeStartBatteryLevel: Int? = null
        var chargeStartDate: String? = null
        var chargeStartInstantaneousPower: Int? = null
        var chargeEndInstantaneousPower: Int? = null
        var chargeEndAutonomy: Int? = null
        var chargeEnergyRecovered: Double? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values. A repeated key overwrites the earlier
            // value and clears an already cleared bit again, so the mask is unchanged.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null,
                    // whereas an absent key later takes the constructor default.
                    chargeBatteryLevelRecovered = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    chargeDuration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    chargeEndBatteryLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    chargeEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    chargeEndStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    chargePower = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    chargeStartBatteryLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    chargeStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    chargeStartInstantaneousPower = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    chargeEndInstantaneousPower = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    chargeEndAutonomy = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // chargeEnergyRecovered is the only key read as Double; the mask 0xfffff7ff
                    // clears bit 11, the highest bit tracked.
                    chargeEnergyRecovered = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for an enclosing list adapter.
        reader.endObject()
        // Only the low 12 bits are ever cleared, so 0xfffff000 means all twelve keys were present.
        // If, say, only chargeDuration is absent, the mask is 0xfffff002 and the else branch runs
        // with bit 1 set.
        return if (mask0 == 0xfffff000.toInt()) {
            Charge(
                chargeBatteryLevelRecovered,
                chargeDuration,
                chargeEndBatteryLevel,
                chargeEndDate,
                chargeEndStatus,
                chargePower,
                chargeStartBatteryLevel,
                chargeStartDate,
                chargeStartInstantaneousPower,
                chargeEndInstantaneousPower,
                chargeEndAutonomy,
                chargeEnergyRecovered
            )
        } else {
            // コンストラクタ呼び出し
            val localConstructor = constructorRef ?:
                Charge::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The volatile field makes the cached constructor visible to other threads, so
                    // later calls skip getDeclaredConstructor; two threads that both find it empty
                    // may each look it up and store it.
                    constructorRef = it
                }
            // Arguments follow the parameter types looked up above: the twelve values, the mask
            // telling which of them to replace with defaults, and null for the marker parameter.
            localConstructor.newInstance(chargeBatteryLevelRecovered,
                chargeDuration,
                chargeEndBatteryLevel,
                chargeEndDate,
                chargeEndStatus,
                chargePower,
                chargeStartBatteryLevel,
                chargeStartDate,
                chargeStartInstantaneousPower,
                chargeEndInstantaneousPower,
                chargeEndAutonomy,
                chargeEnergyRecovered,
                mask0,
                null)
        }
    }

    /**
     * クラスインスタンスをJSONデータへ変換する。
     *
     * @property writer JSONへの書き込み用Writer
     * @property value_ JSONに変換してWriterに書き込む対象のクラスインスタンス
     */
    override fun toJson(writer: JsonWriter, value_: Charge?) {
        // Null input throws rather than writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written in options order before its value, and null values are passed on to
        // the nullable adapters rather than skipped here.
        writer.name("chargeBatteryLevelRecovered")
        nullableIntAdapter.toJson(writer, value_.chargeBatteryLevelRecovered)
        writer.name("chargeDuration")
        nullableIntAdapter.toJson(writer, value_.chargeDuration)
        writer.name("chargeEndBatteryLevel")
        nullableIntAdapter.toJson(writer, value_.chargeEndBatteryLevel)
        writer.name("chargeEndDate")
        nullableStringAdapter.toJson(writer, value_.chargeEndDate)
        writer.name("chargeEndStatus")
        nullableStringAdapter.toJson(writer, value_.chargeEndStatus)
        writer.name("chargePower")
        nullableStringAdapter.toJson(writer, value_.chargePower)
        writer.name("chargeStartBatteryLevel")
        nullableIntAdapter.toJson(writer, value_.chargeStartBatteryLevel)
        writer.name("chargeStartDate")
        nullableStringAdapter.toJson(writer, value_.chargeStartDate)
        writer.name("chargeStartInstantaneousPower")
        nullableIntAdapter.toJson(writer, value_.chargeStartInstantaneousPower)
        writer.name("chargeEndInstantaneousPower")
        nullableIntAdapter.toJson(writer, value_.chargeEndInstantaneousPower)
        writer.name("chargeEndAutonomy")
        nullableIntAdapter.toJson(writer, value_.chargeEndAutonomy)
        writer.name("chargeEnergyRecovered")
        nullableDoubleAdapter.toJson(writer, value_.chargeEnergyRecovered)
        writer.endObject()
    }

    /**
     * 28 is the length of "GeneratedJsonAdapter(Charge)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Charge").append(')')
    }
}
