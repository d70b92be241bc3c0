/*
 * Abstract request exposing a backend name, an event context, a transformer, a bytes encoder and
 * an Encoding from getPriority, with an empty nested Builder.
 */
package unnamed;

public abstract class TransportRequest {

    public static abstract class Builder {
    }

    public abstract FunctionalMapper<?, byte[]> getBytesEncoder();

    public abstract com.google.android.datatransport.runtime.c getEventContext();

    public abstract String getBackendName();

    public abstract TransportEventData<?> getTransformer();

    public abstract Encoding getPriority();
}
