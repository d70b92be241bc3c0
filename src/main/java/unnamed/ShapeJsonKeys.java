package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Prebuilt Lottie JsonReader options for matching the five shape keys while parsing.
 */
public final class ShapeJsonKeys {
  public static final JsonReader.Options JSON_KEYS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
