/*
 * Parses a two-number point from Lottie JSON and scales it, through one shared stateless instance.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ScaledPointParser implements ScaledValueParser {
    public static final ScaledPointParser INSTANCE = new ScaledPointParser();

    // Reads a point given in percent, optionally wrapped in an array, and scales it.
    @Override
    public final Object parse(JsonReader jsonReader, float scale) throws IOException {
        boolean isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        float x = (float) jsonReader.nextDouble();
        float y = (float) jsonReader.nextDouble();
        // Any values after the first two are skipped so the reader reaches the array's close; [50,
        // 25, 0] with scale 2 yields (1.0, 0.5).
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (isArray) {
            jsonReader.endArray();
        }
        return new ScaledPoint((x / 100.0f) * scale, (y / 100.0f) * scale);
    }
}
