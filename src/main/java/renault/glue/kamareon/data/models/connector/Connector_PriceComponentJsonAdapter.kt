/*
 * Converts Connector.PriceComponent to and from JSON with the keys type, price and stepSize. While
 * reading, a bit mask records whether stepSize was present. If it was, the plain constructor is
 * called; otherwise a reflective constructor lets Kotlin supply the default for stepSize. That
 * constructor is looked up once and kept in constructorRef for later reads.
 */
package renault.glue.kamareon.data.models.connector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Connector_PriceComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Connector.PriceComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "price", "stepSize")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "price")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "stepSize")

  /**
   * Volatile makes a constructor found on one thread visible to other threads; two racing reads
   * may both look it up and get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Connector.PriceComponent>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Connector.PriceComponent").append(')') }

  public override fun fromJson(reader: JsonReader): Connector.PriceComponent {
    var type: String? = null
    var price: Float? = null
    var stepSize: Int? = null
    // Starting at -1 sets every bit, and a set bit asks for the parameter's default. Only bit 2
    // (stepSize) is ever cleared, so type and price are passed as read, which is null when absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> price = nullableFloatAdapter.fromJson(reader)
        2 -> {
          stepSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with stepSize present, mask0 becomes -1 and not 4 = -5, which equals (1 shl
    // 2).inv(). Without stepSize, mask0 stays -1 and the reflective path runs.
    if (mask0 == (1 shl 2).inv()) {
      // Every parameter with a default was read, so the constructor can be called directly.
      return Connector.PriceComponent(
          type = type,
          price = price,
          stepSize = stepSize
      )
    }
    // Let the synthetic defaults constructor fill in the parameters that were missing.
    val localConstructor: Constructor<Connector.PriceComponent> = this.constructorRef ?:
        Connector.PriceComponent::class.java.getDeclaredConstructor(String::class.java,
        Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments match the lookup above: three values, the mask as a primitive int, then null
    // for the marker parameter.
    return localConstructor.newInstance(
        type,
        price,
        stepSize,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Connector.PriceComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("price")
    nullableFloatAdapter.toJson(writer, value_.price)
    writer.name("stepSize")
    nullableIntAdapter.toJson(writer, value_.stepSize)
    writer.endObject()
  }
}
