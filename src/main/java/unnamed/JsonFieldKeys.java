/*
 * Prebuilt Lottie option sets for matching the key ef, and the keys ty and v, which selectName
 * reports as 0 and 1.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonFieldKeys {
    public static final JsonReader.Options efKey = JsonReader.Options.of("ef");
    public static final JsonReader.Options tyAndValueKeys = JsonReader.Options.of("ty", "v");
}
