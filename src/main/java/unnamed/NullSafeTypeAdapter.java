/*
 * Wraps another JSON adapter and handles nulls itself. A JSON null is consumed and read as null,
 * and a null value is written as JSON null, so the delegate never sees a null in either direction.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.stream.JsonToken;
import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeTypeAdapter extends JsonTypeAdapter<Object> {
    public final JsonTypeAdapter delegate;

    public NullSafeTypeAdapter(JsonTypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // nextNull is needed to move the reader past the null token; returning without it
            // would leave the token for the next read.
            jsonReader.nextNull();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, value);
        }
    }
}
