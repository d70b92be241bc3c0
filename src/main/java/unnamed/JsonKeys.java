/*
 * Lottie JsonReader key options that match fields by index: 0 is "nm", 1 is "r" and 2 is "hd".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys {
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("nm", "r", "hd");
}
