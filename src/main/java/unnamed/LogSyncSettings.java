/*
 * Holds mutable sync settings fields, with a string-to-string header map, and has no behavior of
 * its own.
 */
package unnamed;

import java.util.Map;

public final class LogSyncSettings {
    public String label;
    public boolean enabled;
    public boolean active;
    public long interval;
    public long size;
    public long timestamp;
    public Map<String, String> headers;
}
