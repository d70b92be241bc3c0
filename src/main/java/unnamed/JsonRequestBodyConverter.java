/*
 * Serializes a value to JSON with a Moshi adapter into an in-memory buffer, then wraps the
 * buffered bytes as a body typed application/json with the UTF-8 charset.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

public final class JsonRequestBodyConverter<T> implements Converter2 {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public JsonRequestBodyConverter(JsonAdapter<T> jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object o) throws IOException {
        Buffer2 buffer2 = new Buffer2();
        JsonSink jsonSink = new JsonSink(buffer2);
        // This is an unchecked cast, so a value of the wrong type only fails when the adapter
        // tries to write it.
        this.adapter.toJson(jsonSink, (T) o);
        return ResponseBodyMarker.create(MEDIA_TYPE, buffer2.readByteString());
    }
}
