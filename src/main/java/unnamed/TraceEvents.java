/*
 * Abstract pairing of a sequence of datatransport events with a byte payload. Its Builder declares
 * no members.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class TraceEvents {

    public abstract Iterable<EventInternal> getEvents();

    public abstract byte[] getPayload();

    public abstract static class Builder {
    }
}
