/*
 * Pairs a message with a Long, holding them through the wider ProtoMessage and Object field types.
 */
package unnamed;

public final class ResponseWithTimestamp {
    public final ProtoMessage clientRequestInfo;
    public final Object response;

    public ResponseWithTimestamp(com.google.android.gms.internal.connectionservice.h0 message, Long l) {
        this.clientRequestInfo = message;
        this.response = l;
    }
}
