/*
 * Holds the JSON key options for reading Lottie shape effects, the "ef" list and "nm"/"v"
 * name-value pairs, plus fields for the parsed effect values.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeEffectParser {
  public static final JsonReader.Options effectsKeys = JsonReader.Options.of("ef");
  public static final JsonReader.Options nameValueKeys = JsonReader.Options.of("nm", "v");

  public IntListSource effectParameters;
  public FloatListAdapter fillColor;
  public FloatListAdapter strokeColor;
  public FloatListAdapter width;
  public FloatListAdapter opacity;
}
