/*
 * Declares one callback that records a named, typed event with a timestamp and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(long timestamp, Bundle bundle, String eventName, String eventType);
}
