/*
 * An immutable value grouping an event context, a backend name, an event, a byte transformer and
 * an encoding. Its getters map to fields by the code below, not by their names: getPriority
 * returns the encoding and getBytesEncoder returns the event. All five fields must be non-null,
 * since equals and hashCode call methods on each.
 */
package unnamed;

public final class SendRequest extends TransportContext {
    public final com.google.android.datatransport.runtime.c transportContext;
    public final String transportName;
    public final TransportEventData<?> event;
    public final FunctionalMapper<?, byte[]> transformer;
    public final Encoding encoding;

    public SendRequest(com.google.android.datatransport.runtime.c transportContext, String transportName, TransportEventData<?> event, FunctionalMapper<?, byte[]> transformer, Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final Encoding getPriority() {
        return this.encoding;
    }

    @Override
    public final TransportEventData<?> getBytesEncoder() {
        return this.event;
    }

    @Override
    public final FunctionalMapper<?, byte[]> getTransformer() {
        return this.transformer;
    }

    @Override
    public final com.google.android.datatransport.runtime.c getEventContext() {
        return this.transportContext;
    }

    @Override
    public final String getBackendName() {
        return this.transportName;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matching is against any TransportContext through its getters, so another subclass
        // holding equal values compares equal.
        if (obj instanceof TransportContext) {
            TransportContext request = (TransportContext) obj;
            // Fields are compared in a fixed order, context, name, event, transformer, encoding,
            // and the check stops at the first mismatch.
            if (this.transportContext.equals(request.getEventContext()) && this.transportName.equals(request.getBackendName()) && this.event.equals(request.getBytesEncoder()) && this.transformer.equals(request.getTransformer()) && this.encoding.equals(request.getPriority())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field's hash is XORed in and the running value is multiplied by 1000003 between
        // fields. The order of fields therefore changes the result, and it must match the order
        // used in equals to stay consistent.
        return ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }

    /**
     * A mutable holder whose fields mirror the five fields of SendRequest, one for one.
     */
    public static final class Builder extends TransportContext.Builder {
        public com.google.android.datatransport.runtime.c transportContext;
        public String transportName;
        public TransportEventData<?> event;
        public FunctionalMapper<?, byte[]> transformer;
        public Encoding encoding;
    }
}
