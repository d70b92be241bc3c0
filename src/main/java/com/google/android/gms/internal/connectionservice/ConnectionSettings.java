/*
 * Protobuf-lite message with a handshake-type state and a byte payload. Each field has its own
 * presence bit: 1 for state, 2 for payload. The static setters, used by the
 * ConnectionServiceHandle builder, set these bits. dynamicMethod follows the same scheme as the
 * other messages: new instance, builder, schema info, default instance and a lazily created
 * parser.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConnectionServiceHandle;
import unnamed.MethodTable;
import unnamed.FieldTypes;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.Parser;
import unnamed.RawMessageInfo;

public final class ConnectionSettings extends GeneratedMessage implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    private static final ConnectionSettings defaultInstance = new ConnectionSettings();
    private int bitField;
    private int state;
    private ByteString2 payload = ByteString2.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ConnectionSettings.class, defaultInstance);
    }

    public static ConnectionSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static ConnectionSettings parseFrom(byte[] bs) {
        // Parses the whole array against the default instance, with no separate checkInitialized
        // step here.
        return (ConnectionSettings) GeneratedMessage.parseFromBytes(defaultInstance, bs);
    }

    public static void setState(
            ConnectionSettings connectionSettings, HandshakeMessageType state) {
        // Stores the enum's number and marks state as present.
        connectionSettings.state = state.getNumber();
        connectionSettings.bitField |= 1;
    }

    public static void setPayload(
            ConnectionSettings connectionSettings, ByteString2 payload) {
        // For example, calling setState and then setPayload leaves bitField at 3, so both hasState
        // and hasPayload return true.
        connectionSettings.bitField |= 2;
        connectionSettings.payload = payload;
    }

    public static ConnectionServiceHandle newBuilder() {
        return (ConnectionServiceHandle) defaultInstance.createBuilder();
    }

    public final HandshakeMessageType getState() {
        // A number that fromNumber does not recognize is reported as UNKNOWN_DO_NOT_USE instead of
        // null.
        HandshakeMessageType handshakeMessageType = HandshakeMessageType.fromNumber(state);
        return handshakeMessageType == null ? HandshakeMessageType.UNKNOWN_DO_NOT_USE : handshakeMessageType;
    }

    /**
     * The bit tells an explicitly set payload apart from the EMPTY default, even when the set
     * payload is itself empty.
     */
    public final boolean hasPayload() {
        return (bitField & 2) != 0;
    }

    public final boolean hasState() {
        return (bitField & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage dynamicMethod) {
        // Same method table that SessionSettings uses.
        int[] iArr = MethodTable.ids;
        if (i == 0) {
            throw null;
        }
        switch (iArr[i - 1]) {
            case 1:
                return new ConnectionSettings();
            case 2:
                return new ConnectionServiceHandle(defaultInstance);
            case 3: {
                // Schema entries, including the FieldTypes table, passed to the runtime along with
                // the info string.
                Object[] objArr = new Object[]{
                        "",
                        "",
                        FieldTypes.TYPES,
                        ""
                };
                ConnectionSettings defaultInstance = ConnectionSettings.defaultInstance;
                return new RawMessageInfo(defaultInstance,
                        "",
                        objArr);
            }
            case 4:
                return defaultInstance;
            case 5:
                // Created lazily under the class lock, as in the other messages.
                Parser parser = ConnectionSettings.parser;
                if (parser == null) {
                    synchronized (ConnectionSettings.class) {
                        parser = ConnectionSettings.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            ConnectionSettings.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always reports initialized, and case 7 does nothing.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString2 getPayload() {
        return payload;
    }
}
