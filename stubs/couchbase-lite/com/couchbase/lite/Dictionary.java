// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.Dictionary), which no registry serves: read
// access to a map of JSON-like values from the store in stubs/couchbase-lite, such as the
// properties of a document in a query result.
package com.couchbase.lite;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class Dictionary {
    private final Map<?, ?> values;

    Dictionary(Map<?, ?> values) {
        this.values = values;
    }

    /** The text under key, or null when there is none or it is not text. */
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The date under key, stored as ISO-8601 text, or null. */
    public Date getDate(String key) {
        Object value = values.get(key);
        if (!(value instanceof String)) {
            return null;
        }
        try {
            return isoFormat().parse((String) value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** False when the key is missing; a number is true when it is not 0. */
    public boolean getBoolean(String key) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof Number && ((Number) value).doubleValue() != 0;
    }

    /** 0 when the key is missing; a boolean is 1 or 0. */
    public int getInt(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return Boolean.TRUE.equals(value) ? 1 : 0;
    }

    static String formatDate(Date date) {
        return isoFormat().format(date);
    }

    private static SimpleDateFormat isoFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
