/*
 * Holds a connection request as a lite protobuf message: string, boolean and enum-coded fields,
 * five optional sub-messages tracked by presence bits, and a repeated item list. Static setters
 * take the target instance as their first argument and change it in place. Getters read the fields
 * back, returning a default instance for an unset sub-message and an UNRECOGNIZED constant for an
 * enum number they do not know. dynamicMethod is the single entry point the protobuf runtime calls
 * to get new instances, builders, schema info, the shared default instance and the lazily created
 * parser.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.common.collect.ImmutableCollection;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConnectionRequestIds;
import unnamed.DefaultMessageWrapper;
import unnamed.EmptyProtoLists;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.RawMessageInfo;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;

public final class ConnectionRequest extends GeneratedMessage implements MessageLiteOrBuilder {
    /**
     * Created once in the static block and handed out by getDefaultInstance, newBuilder and case 4
     * of dynamicMethod, so calling a static setter on it would change the default that every
     * caller sees.
     */
    private static final ConnectionRequest DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod case 5; volatile so that the double-checked
     * locking there publishes a fully built parser to other threads.
     */
    private static volatile Parser PARSER = null;
    /**
     * Presence bits for the sub-message fields: 1 localEndpoint, 2 remoteEndpoint, 4 localKey, 8
     * remoteKey, 16 options; the setters here only ever set bits, never clear them.
     */
    private int bitField0;
    private String deviceId;
    private boolean enabled;
    private ProtobufList items;
    /**
     * Holds the Kind's wire number rather than the constant, so a number with no matching constant
     * is kept and getKind reports it as UNRECOGNIZED.
     */
    private int kind;
    private LongValueMessage localEndpoint;
    private NameMessage localKey;
    private String nonce;
    private FloatHash options;
    private String peerId;
    private LongValueMessage remoteEndpoint;
    private NameMessage remoteKey;
    private String sessionId;
    /**
     * Holds the EventStatus number; getStatus maps it back and setStatus stores getNumber().
     */
    private int status;
    private String token;

    static {
        ConnectionRequest defaultInstance = new ConnectionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the instance lets the runtime find the default instance by class when it
        // parses or builds this type.
        GeneratedMessage.registerDefaultInstance(ConnectionRequest.class, defaultInstance);
    }

    public ConnectionRequest() {
        super();
        this.kind = 0;
        this.token = "";
        this.peerId = "";
        this.nonce = "";
        this.sessionId = "";
        this.deviceId = "";
        this.status = 0;
        // Starts on the shared empty list; addAllItems makes a mutable copy before its first
        // write, so the shared list itself is never changed.
        this.items = EmptyProtoLists.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage message) {
        // methodId is one-based, since the table below is indexed at methodId - 1.
        if(methodId == 0) {
            throw null;
        }

        // The ordinal table's value picks the case; a value that matches no case falls through to
        // UnsupportedOperationException.
        switch(ConnectionRequestIds.ordinals[methodId - 1]) {
            case 1: {
                return new ConnectionRequest();
            }
            case 2: {
                return new DefaultMessageWrapper(ConnectionRequest.DEFAULT_INSTANCE);
            }
            case 3: {
                // The ConnectionItem class in this array gives the runtime the element type of the
                // repeated items field.
                return new RawMessageInfo(ConnectionRequest.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ConnectionItem.class, ""});
            }
            case 4: {
                return ConnectionRequest.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the unsynchronized read is the fast path, and the second
                // read under the class lock stops two threads that both saw null from creating two
                // parsers.
                Parser parser = ConnectionRequest.PARSER;
                if(parser == null) {
                    Class lockClass = ConnectionRequest.class;
                    synchronized(lockClass) {
                        parser = ConnectionRequest.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            ConnectionRequest.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case 6: {
                return Byte.valueOf((byte) 1);
            }
            case 7: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static ConnectionRequest getDefaultInstance() {
        return ConnectionRequest.DEFAULT_INSTANCE;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean hasLocalEndpoint() {
        // Example: after setLocalEndpoint and setOptions, bitField0 is 1 | 16 = 17, so
        // hasLocalEndpoint and hasOptions are true and hasRemoteEndpoint is false (17 & 2 = 0).
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasOptions() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasRemoteEndpoint() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasRemoteKey() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasLocalKey() {
        return (this.bitField0 & 4) != 0;
    }

    public static DefaultMessageWrapper newBuilder() {
        // Returns a builder that starts from the shared default instance; the cast relies on
        // dynamicMethod case 2 creating a DefaultMessageWrapper.
        return (DefaultMessageWrapper)ConnectionRequest.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * String fields have no presence bit; an unset one simply reads as the empty string set by the
     * constructor.
     */
    public static void setDeviceId(ConnectionRequest request, String deviceId) {
        request.deviceId = deviceId;
    }

    public static void setEnabled(ConnectionRequest request, boolean enabled) {
        request.enabled = enabled;
    }

    public static void setLocalEndpoint(ConnectionRequest request, LongValueMessage localEndpoint) {
        request.localEndpoint = localEndpoint;
        request.bitField0 |= 1;
    }

    public static void setLocalKey(ConnectionRequest request, NameMessage localKey) {
        request.localKey = localKey;
        request.bitField0 |= 4;
    }

    public static void setNonce(ConnectionRequest request, String nonce) {
        request.nonce = nonce;
    }

    public static void setOptions(ConnectionRequest request, FloatHash options) {
        request.options = options;
        request.bitField0 |= 16;
    }

    public static void setRemoteEndpoint(ConnectionRequest request, LongValueMessage remoteEndpoint) {
        request.remoteEndpoint = remoteEndpoint;
        request.bitField0 |= 2;
    }

    public static void setRemoteKey(ConnectionRequest request, NameMessage remoteKey) {
        request.remoteKey = remoteKey;
        request.bitField0 |= 8;
    }

    public static void setSessionId(ConnectionRequest request, String sessionId) {
        request.sessionId = sessionId;
    }

    public static void setToken(ConnectionRequest request, String token) {
        request.token = token;
    }

    public final FloatHash getOptions() {
        FloatHash options = this.options;
        // An unset options field reads as FloatHash's default instance, never null; hasOptions
        // tells "unset" apart from "set to a default-looking value".
        if(options == null) {
            options = FloatHash.getDefaultInstance();
        }

        return options;
    }

    public final EventStatus getStatus() {
        EventStatus result = null;
        int number = this.status;
        // Numbers 0 to 3 map to UNSPECIFIED_STATUS, TENTATIVE, CONFIRMED and CANCELED; any other
        // number, for example 7, leaves status null and gives UNRECOGNIZED below.
        EventStatus status = number != 0 ? (number != 1 ? (number != 2 ? (number != 3 ? null : EventStatus.CANCELED) : EventStatus.CONFIRMED) : EventStatus.TENTATIVE) : EventStatus.UNSPECIFIED_STATUS;
        if(status != null) {
            result = status;
        }
        else {
            result = EventStatus.UNRECOGNIZED;
        }

        return result;
    }

    public static void setStatus(ConnectionRequest request, EventStatus status) {
        request.status = status.getNumber();
    }

    public final NameMessage getRemoteKey() {
        NameMessage remoteKey = this.remoteKey;
        if(remoteKey == null) {
            remoteKey = NameMessage.getDefaultInstance();
        }

        return remoteKey;
    }

    public static void addAllItems(ConnectionRequest request, ImmutableCollection values) {
        // Copy-on-write: the list may be the shared empty list or an immutable one, so it is
        // replaced with a mutable copy before the values are appended.
        ProtobufList items = request.items;
        if(!items.isMutable()) {
            request.items = GeneratedMessage.mutableCopy(items);
        }

        ListHelper.addAll(values, request.items);
    }

    public final NameMessage getLocalKey() {
        NameMessage localKey = this.localKey;
        if(localKey == null) {
            localKey = NameMessage.getDefaultInstance();
        }

        return localKey;
    }

    public final LongValueMessage getLocalEndpoint() {
        LongValueMessage localEndpoint = this.localEndpoint;
        if(localEndpoint == null) {
            // Falls back to LongValueMessage.getDefaultInstanceCopy, so callers never get null;
            // use hasLocalEndpoint to tell whether the field was set.
            localEndpoint = LongValueMessage.getDefaultInstanceCopy();
        }

        return localEndpoint;
    }

    public final LongValueMessage getRemoteEndpoint() {
        LongValueMessage remoteEndpoint = this.remoteEndpoint;
        if(remoteEndpoint == null) {
            remoteEndpoint = LongValueMessage.getDefaultInstanceCopy();
        }

        return remoteEndpoint;
    }

    public final Kind getKind() {
        // Kind.forNumber yields null for a number with no constant, and that case is reported as
        // UNRECOGNIZED.
        Kind kind = Kind.forNumber(this.kind);
        return kind == null ? Kind.UNRECOGNIZED : kind;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getPeerId() {
        return this.peerId;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public static void setKind(ConnectionRequest request, Kind kind) {
        request.kind = kind.getNumber();
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final ProtobufList getItems() {
        return this.items;
    }

    public static void clearItems(ConnectionRequest request) {
        // Rebinds the field to the shared empty list instead of clearing the old list in place, so
        // a list returned earlier by getItems keeps its elements.
        request.items = EmptyProtoLists.EMPTY_LIST;
    }

    public static void setPeerId(ConnectionRequest request, String peerId) {
        // Rejects null with a NullPointerException before storing; it is the only string setter
        // here that does so.
        peerId.getClass();
        request.peerId = peerId;
    }
}
