/*
 * Reads and writes SrpInitiateAttributes as a JSON object with keys i, s and v, all handled by one
 * String adapter. fromJson throws at once on a null value for any of the three keys and skips
 * unknown keys. After the object closes, it throws if any of the three was never seen. toJson
 * writes the three keys in fixed order.
 */
package renault.glue.kamareon.data.models.srp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SrpInitiateAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<SrpInitiateAttributes>() {
   /**
    * Indices 0, 1 and 2 from selectName map to i, s and v, in this order.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("i", "s", "v")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "i")

   override fun toString(): String = StringBuilder(43).apply {
      append("GeneratedJsonAdapter(SrpInitiateAttributes)")
   }.toString()

   override fun fromJson(reader: JsonReader): SrpInitiateAttributes? {
      reader.beginObject()
      var i: String? = null
      var s: String? = null
      var v: String? = null
      // A repeated key overwrites the earlier value.
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               i = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("i", "i", reader)
            }
            1 -> {
               s = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s", "s", reader)
            }
            2 -> {
               v = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("v", "v", reader)
            }
         }
      }
      reader.endObject()
      // These checks run only after endObject, so a missing key is reported once the whole object
      // has been consumed; for example {"i":"a","s":"b"} fails here on v.
      if (i == null) {
         throw Util.missingProperty("i", "i", reader)
      }
      if (s == null) {
         throw Util.missingProperty("s", "s", reader)
      }
      if (v == null) {
         throw Util.missingProperty("v", "v", reader)
      }
      return SrpInitiateAttributes(
         i = i,
         s = s,
         v = v
      )
   }

   override fun toJson(writer: JsonWriter, value_: SrpInitiateAttributes?) {
      if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("i")
      stringAdapter.toJson(writer, value_.i)
      writer.name("s")
      stringAdapter.toJson(writer, value_.s)
      writer.name("v")
      stringAdapter.toJson(writer, value_.v)
      writer.endObject()
   }
}
