/*
 * Reads and writes Rows JSON, passing the elements list to a List<Element> adapter, which uses
 * Element's adapter for each entry. A one-bit mask records whether elements was read, and that
 * choice picks between the primary constructor and the cached default-arguments constructor.
 */
package com.bradeza.googleservices.models.distancematrix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RowsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rows>() {
  private val options: JsonReader.Options = JsonReader.Options.of("elements")

  private val nullableListOfElementAdapter: JsonAdapter<List<Element>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Element::class.java), emptySet(),
      "elements")

  @Volatile
  private var constructorRef: Constructor<Rows>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Rows").append(')')
    }

  override fun fromJson(reader: JsonReader): Rows {
    var elements: List<Element>? = null
    // Only bit 0 is used, and 0xfffffffe means elements was present, even as a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          elements = nullableListOfElementAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so skipValue is needed to move past it,
          // including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return Rows(
          elements = elements
      )
    } else {
      val localConstructorRef = constructorRef ?: Rows::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      // When elements is missing, its mask bit stays set and the constructor substitutes the
      // default null.
      return localConstructorRef.newInstance(elements, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Rows?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("elements")
    nullableListOfElementAdapter.toJson(writer, value_.elements)
    writer.endObject()
  }
}
