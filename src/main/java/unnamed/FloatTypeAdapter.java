/*
 * JSON adapter for Float values that maps null to JSON null in both directions.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.stream.JsonToken;

import java.io.IOException;

public final class FloatTypeAdapter extends JsonTypeAdapter {
    public FloatTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader3 reader) {

        Float result;
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            result = null;
        } else {
            // Read as a double and narrowed, so a JSON 0.1 becomes the nearest float.
            result = (float) reader.nextDouble();
        }
        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        Number number = (Number) object;
        if (number == null) {
            writer.nullValue();
        } else {
            float floatValue = number.floatValue();
            FloatChecks.checkValid(floatValue);
            // Non-Float numbers are replaced by their float value, so a Double 0.1 is written as
            // 0.1f after passing the validity check.
            if (!(number instanceof Float)) {
                number = floatValue;
            }

            writer.value(number);
        }

    }
}
