/*
 * Converts ZeNotifSettingsItem to and from a JSON object with keys email, messageKey, pushApp and
 * sms, using nullable adapters from the Moshi instance. fromJson gathers values in locals and
 * clears one mask bit per key seen. If all four keys appeared, it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor, found once by reflection and cached.
 * toJson writes the four keys in a fixed order.
 */
package renault.glue.kamareon.data.models.notifsettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZeNotifSettingsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ZeNotifSettingsItem>() {
  /**
   * The index order here is what selectName returns, so it must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("email", "messageKey", "pushApp", "sms")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "email")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "messageKey")

  @Volatile
  private var constructorRef: Constructor<ZeNotifSettingsItem>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ZeNotifSettingsItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ZeNotifSettingsItem {
    var email: Boolean? = null
    var messageKey: String? = null
    var pushApp: Boolean? = null
    var sms: Boolean? = null
    // All bits start set: bit 0 is email, 1 is messageKey, 2 is pushApp and 3 is sms. A key that
    // appears clears its bit, even when its value is an explicit JSON null. A repeated key
    // overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          messageKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          pushApp = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          sms = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low four bits cleared means every key was present. For example, JSON with only
    // email and sms gives 0xfffffff6, which leaves bits 1 and 2 set and takes the reflective path
    // below.
    if (mask0 == 0xffff_fff0.toInt()) {
      return ZeNotifSettingsItem(
          email = email,
          messageKey = messageKey,
          pushApp = pushApp,
          sms = sms
      )
    }
    // The lookup is cached in the volatile field, and two threads racing here only repeat it.
    val localConstructor: Constructor<ZeNotifSettingsItem> = this.constructorRef ?:
        ZeNotifSettingsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        email,
        messageKey,
        pushApp,
        sms,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZeNotifSettingsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableBooleanAdapter.toJson(writer, value_.email)
    writer.name("messageKey")
    nullableStringAdapter.toJson(writer, value_.messageKey)
    writer.name("pushApp")
    nullableBooleanAdapter.toJson(writer, value_.pushApp)
    writer.name("sms")
    nullableBooleanAdapter.toJson(writer, value_.sms)
    writer.endObject()
  }
}
