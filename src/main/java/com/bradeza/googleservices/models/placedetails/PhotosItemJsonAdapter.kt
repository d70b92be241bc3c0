/*
 * Converts PhotosItem to and from JSON with Moshi. fromJson reads keys in any order into locals
 * and records in a bit mask which defaulted properties were seen. It then calls the primary
 * constructor, or, if some were absent, a synthetic constructor found by reflection that fills
 * defaults from the mask. That constructor is looked up once and cached in constructorRef.
 */
package com.bradeza.googleservices.models.placedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [com.squareup.moshi.JsonAdapter] for [PhotosItem].
 */
public class PhotosItemJsonAdapter(moshi: Moshi) : JsonAdapter<PhotosItem>() {
  /**
   * Key order fixes the indices selectName returns: 0 photo_reference, 1 width, 2
   * html_attributions, 3 height; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("photo_reference", "width",
      "html_attributions", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "photoReference")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "htmlAttributions")

  /**
   * Filled lazily by the first fromJson call that lacks a field. It is volatile so other threads
   * see the cached constructor, and a racing duplicate lookup just stores an equal value.
   */
  @Volatile
  private var constructorRef: Constructor<PhotosItem>? = null

  /**
   * Capacity 32 is the exact length of GeneratedJsonAdapter(PhotosItem).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PhotosItem").append(')')
  }

  override fun toJson(writer: JsonWriter, value: PhotosItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("photo_reference")
    stringAdapter.toJson(writer, value.photoReference)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("html_attributions")
    nullableListOfStringAdapter.toJson(writer, value.htmlAttributions)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PhotosItem {
    var photoReference: String? = null
    // Width and height start at 0 rather than null because the reflective path passes them to
    // primitive int parameters, where a null would fail.
    var width: Int? = 0
    var htmlAttributions: List<String>? = null
    var height: Int? = 0

    // Each bit matches a constructor parameter position, and a cleared bit means that value came
    // from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          photoReference = stringAdapter.fromJson(reader) ?: throw unexpectedNull("photoReference",
              "photo_reference", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          width = intAdapter.fromJson(reader) ?: throw unexpectedNull("width", "width", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Nullable, so no mask bit is cleared
          htmlAttributions = nullableListOfStringAdapter.fromJson(reader)
        }
        3 -> {
          height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height", "height", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff4 is -1 with bits 0, 1 and 3 cleared, meaning photo_reference, width and height
    // were all read; bit 2 is never cleared.
    if (mask0 == 0xfffffff4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PhotosItem(
          photoReference = photoReference as String,
          width = width as Int,
          htmlAttributions = htmlAttributions,
          height = height as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PhotosItem> = this.constructorRef ?:
          PhotosItem::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set tell the synthetic constructor which parameters to replace with
      // defaults, so a missing height leaves bit 3 set. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          photoReference,
          width,
          htmlAttributions,
          height,
          mask0,
          null
      )
    }
  }
}
