/*
 * Gson-style adapter that reads and writes java.sql.Time as strings in the pattern hh:mm:ss a.
 * FACTORY returns a new adapter only for the exact raw type Time, and null otherwise. Each adapter
 * owns one SimpleDateFormat and touches it only inside synchronized(this), because
 * SimpleDateFormat keeps mutable state.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends JsonTypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> JsonTypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // The check uses == on the raw type, so subclasses of Time get null.
            return typeToken.rawType == Time.class ? (JsonTypeAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
    };

    /**
     * 12-hour clock with an AM/PM marker, for example "02:05:09 PM", in the default locale and
     * time zone.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeTypeAdapter() {
    }

    @Override
    public Time read(JsonReader3 in) {
        // A JSON null is consumed and read as a null Time.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            String s = in.nextString();
            synchronized (this) {
                // The zone is restored in finally, so a failed parse cannot leave a changed zone
                // for later calls.
                TimeZone originalTimeZone = this.timeFormat.getTimeZone();

                Time time;
                try {
                    Date date = this.timeFormat.parse(s);
                    // The Time keeps the parsed instant's epoch milliseconds, so its date part is
                    // the epoch day in the format's zone.
                    time = new Time(date.getTime());
                } catch (ParseException e) {
                    // An unparseable string becomes a JsonSyntaxException that carries the
                    // reader's path.
                    throw new JsonSyntaxException("Failed parsing \'" + s + "\' as SQL Time; at path " + in.getPath(), e);
                } finally {
                    this.timeFormat.setTimeZone(originalTimeZone);
                }

                return time;
            }
        }
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        if (value == null) {
            // A null Time is written as JSON null.
            out.nullValue();
        } else {
            String timeString = null;
            synchronized (this) {
                timeString = this.timeFormat.format(value);
            }
            out.value(timeString);
        }

    }
}
