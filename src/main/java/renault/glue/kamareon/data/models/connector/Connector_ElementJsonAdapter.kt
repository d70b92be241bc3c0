/*
 * Converts Connector.Element to and from a JSON object with the keys restrictions and
 * priceComponents. Each value is delegated to an adapter taken from the Moshi instance passed to
 * the constructor. Reading collects values into locals as keys arrive, in any order, then builds
 * the element. Writing emits both keys in a fixed order.
 */
package renault.glue.kamareon.data.models.connector

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class Connector_ElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Connector.Element>() {
  /**
   * selectName returns the position of a key in this list, so the when branches in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restrictions",
      "priceComponents")

  private val nullableRestrictionAdapter: JsonAdapter<Connector.Restriction?> =
      moshi.adapter(Connector.Restriction::class.java, emptySet(), "restrictions")

  /**
   * Types.newParameterizedType builds List<Connector.PriceComponent> at run time, because a class
   * literal cannot carry the element type argument.
   */
  private val nullableListOfPriceComponentAdapter: JsonAdapter<List<Connector.PriceComponent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Connector.PriceComponent::class.java), emptySet(), "priceComponents")

  /**
   * The capacity equals the exact text length, 21 + 17 + 1 = 39 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Connector.Element").append(')') }

  public override fun fromJson(reader: JsonReader): Connector.Element {
    var restrictions: Connector.Restriction? = null
    var priceComponents: List<Connector.PriceComponent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> restrictions = nullableRestrictionAdapter.fromJson(reader)
        1 -> priceComponents = nullableListOfPriceComponentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key missing from the JSON leaves its field null, and a key that appears twice keeps its
    // last value.
    reader.endObject()
    return Connector.Element(
        restrictions = restrictions,
        priceComponents = priceComponents
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Connector.Element?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restrictions")
    nullableRestrictionAdapter.toJson(writer, value_.restrictions)
    writer.name("priceComponents")
    nullableListOfPriceComponentAdapter.toJson(writer, value_.priceComponents)
    writer.endObject()
  }
}
