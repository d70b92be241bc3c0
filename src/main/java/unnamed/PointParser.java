/*
 * Lottie JSON parser that turns the next value into a PointF scaled by the given factor, handing
 * arrays and objects to JsonPointParser.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class PointParser implements JsonValueParser {
    public static final PointParser INSTANCE = new PointParser();

    @Override
    public final Object parse(JsonReader reader, float scale) {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return JsonPointParser.parse(reader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonPointParser.parse(reader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            // Each of two successive reader.o() results is multiplied by scale: with scale 2,
            // results 3 and 4 give PointF(6, 8).
            PointF point = new PointF(((float) reader.o() * scale), ((float) reader.o() * scale));
            while (reader.m()) {
                reader.w();
            }
            return point;
        } else {
            // Any other token, such as a string or null, is rejected, and the message names the
            // token.
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
    }
}
