/*
 * Receives named events, optionally with a string value, and can be flushed, cleared and closed.
 */
package unnamed;

public interface EventSink {

    void clear();

    void close();

    void flush();

    String getLabel();

    void logEvent(String str);

    void logEventWithValue(String str, String str2);

}
