/*
 * Converts java.sql.Date values to and from JSON strings using one shared SimpleDateFormat.
 * FACTORY supplies this adapter only for that exact type; read turns a JSON null into null and
 * parses other values under a lock, and write emits null or the formatted text.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends JsonTypeAdapter {
    public static final JsonTypeAdapterFactory FACTORY = new JsonTypeAdapterFactory() {
        @Override
        public final <T> JsonTypeAdapter<T> create(JsonMapper jsonMapper, JsonTypeToken<T> typeToken) {
            // Matches the raw type exactly, so subclasses of java.sql.Date get null here too.
            return typeToken.rawType == Date.class ? (JsonTypeAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };
    /**
     * Pattern is abbreviated month, day, then four-digit year, in the default locale and time
     * zone; SimpleDateFormat is not thread-safe, hence the locks around it.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonInputReader jsonReader) {
        Date date;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            date = null;
        } else {
            String text = jsonReader.nextString();
            synchronized (this) {
                // The zone is saved before parsing and restored in finally, so a failed or
                // successful parse leaves the formatter's zone as it was.
                TimeZone timeZone = this.dateFormat.getTimeZone();
                try {
                    java.util.Date parsed = this.dateFormat.parse(text);
                    date = new Date(parsed.getTime());
                } catch (ParseException e) {
                    // Text that does not fit the pattern becomes a JsonSyntaxException naming the
                    // text and the reader's previous path.
                    throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date; at path " + jsonReader.getPreviousPath(), e);
                } finally {
                    this.dateFormat.setTimeZone(timeZone);
                }
            }
        }
        return date;
    }

    @Override
    public final void write(JsonOutputWriter jsonWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            String format;
            synchronized (this) {
                format = this.dateFormat.format(date);
            }
            jsonWriter.value(format);
        }
    }
}
