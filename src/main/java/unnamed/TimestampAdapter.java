/*
 * Serializes java.sql.Timestamp by reusing the Date adapter obtained from the same Gson object.
 * FACTORY responds only when the raw type is exactly Timestamp and returns null for every other
 * type. Writing hands the Timestamp to the Date adapter unchanged, and reading turns the parsed
 * Date back into a Timestamp through its millisecond value.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends JsonTypeAdapter<Timestamp> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        public <T> JsonTypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.rawType != Timestamp.class) {
                return null;
            }

            // The Date adapter is resolved once, when the factory creates this adapter, not on
            // each read or write.
            JsonTypeAdapter<Date> dateTypeAdapter = gson.getAdapter(new TypeToken<Date>(Date.class));
            return (JsonTypeAdapter<T>) new TimestampAdapter(dateTypeAdapter);
        }
    };

    public final JsonTypeAdapter<Date> dateAdapter;

    public TimestampAdapter(JsonTypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // Timestamp extends Date, so the value is passed as is, and the Date adapter alone decides
        // the output format.
        dateAdapter.write(out, value);
    }

    /**
     * {@inheritDoc}
     *
     * @return a {@link Timestamp} representation of incoming {@link JsonReader3} value or {@code null} if value is null
     */
    @Override
    public Timestamp read(JsonReader3 in) throws MalformedJsonException, MalformedURLException, UnknownHostException {

        Date dateObject = dateAdapter.read(in);

        // getTime carries only milliseconds, so any nanoseconds below a millisecond are not
        // restored. A null Date from the reader yields null.
        return (dateObject != null) ? new Timestamp(dateObject.getTime()) : null;
    }
}
