package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stores dates of the car database as text in one fixed format; a null value stays null.
 */
public final class DateTimeConverter {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    private DateTimeConverter() {
    }

    public static String fromDateTime(Date date) {
        if (date == null) {
            return null;
        }
        synchronized (dateFormat) {
            return dateFormat.format(date);
        }
    }

    /**
     * Text that does not parse reads back as null.
     */
    public static Date toDateTime(String value) {
        if (value == null) {
            return null;
        }
        synchronized (dateFormat) {
            try {
                return dateFormat.parse(value);
            } catch (ParseException e) {
                return null;
            }
        }
    }
}
