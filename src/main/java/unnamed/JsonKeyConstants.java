/*
 * Holds a JSON key string, computed once at class load through a conversion helper.
 */
package unnamed;

public final class JsonKeyConstants {
   public static final String JSON_KEY = SequenceCounter.convert("\"dt.send_timestamp\":");
}
