/*
 * Converts ZeNotifSettings to and from a JSON object whose only known key, settings, holds a list.
 * That list is read and written by a Moshi list adapter for ZeNotifSettingsItem, which resolves
 * the item adapter. Unknown keys are skipped on read.
 */
package renault.glue.kamareon.data.models.notifsettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZeNotifSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ZeNotifSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  private val nullableListOfZeNotifSettingsItemAdapter: JsonAdapter<List<ZeNotifSettingsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZeNotifSettingsItem::class.java), emptySet(), "settings")

  @Volatile
  private var constructorRef: Constructor<ZeNotifSettings>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ZeNotifSettings").append(')')
  }

  override fun fromJson(reader: JsonReader): ZeNotifSettings {
    var settings: List<ZeNotifSettingsItem>? = null
    // Bit 0 stays set while settings is absent, and seeing the key clears it, even with a null
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          settings = nullableListOfZeNotifSettingsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffffe means settings was present, so the primary constructor is called
    // directly. Otherwise the synthetic defaults constructor receives the mask and fills settings
    // with its default, null.
    if (mask0 == 0xffff_fffe.toInt()) {
      return ZeNotifSettings(
          settings = settings
      )
    }
    // The constructor is found once and cached, and a race only repeats the lookup.
    val localConstructor: Constructor<ZeNotifSettings> = this.constructorRef ?:
        ZeNotifSettings::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        settings,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZeNotifSettings?) {
    // Null input is rejected here, so callers wrap this adapter with nullSafe() to write nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    nullableListOfZeNotifSettingsItemAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
