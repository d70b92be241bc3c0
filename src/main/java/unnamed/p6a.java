/*
 * Gson type adapter that turns java.sql.Date into text in the MMM d, yyyy pattern and back. A JSON
 * null token is read as null, and a null date is handed to jsonWriter.q(). Factory b supplies the
 * adapter only for the exact raw type java.sql.Date and returns null for every other type, so
 * other factories handle those.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class p6a extends fcb {
    public static final hcb b = new hcb() {
        @Override
        public final <T> fcb<T> a(ro5 gson, neb<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (fcb<T>) new p6a() : null;
        }
    };
    /**
     * SimpleDateFormat uses the default locale, so month names must match it. It is also not
     * thread-safe, which is why parse and format run inside synchronized blocks.
     */
    public final SimpleDateFormat a = new SimpleDateFormat("MMM d, yyyy");

    private p6a() {
    }

    @Override
    public final Object a(pj6 reader) {
        Date date = null;
        if (reader.L() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past it.
            reader.B();
        } else {
            String s = reader.J();

            try {
                synchronized (this) {
                    long ms = this.a.parse(s).getTime();
                    date = new Date(ms);
                }
            } catch (ParseException e) {
                // A parse failure is rethrown with the input text and the reader's path, and the
                // ParseException is kept as the cause.
                throw new JsonSyntaxException(JoinHelper.join("Failed parsing '", s, "' as SQL Date; at path ").append(reader.q()).toString(), e);
            }
        }

        return date;
    }

    @Override
    public final void b(yk6 jsonWriter, Object value) {
        Date date = (Date) value;

        if (date == null) {
            jsonWriter.q();
        } else {
            String s;
            synchronized (this) {
                s = this.a.format(date);
            }
            jsonWriter.x(s);
        }
    }
}
