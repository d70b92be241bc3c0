/*
 * Protobuf-lite message with two byte fields: id, tracked by bit 1, and token, tracked by bit 2.
 * ConnectionServiceAdapter is its builder, and it fills the fields through the static setters.
 * Like SecurityInfo, it memoizes its initialization byte: case 6 reports it and case 7 sets it
 * from whether its argument is null. The remaining dynamicMethod cases give new instances, the
 * builder, schema info, the default instance and a lazily built parser.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConnectionServiceAdapter;
import unnamed.EnumOrdinalMap;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.Parser;
import unnamed.RawMessageInfo;

public final class SessionInfo2 extends GeneratedMessage implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    private static final SessionInfo2 defaultInstance = new SessionInfo2();
    private int bitField;
    /**
     * 2 is never written by case 7, so it marks that no value has been memoized yet.
     */
    private byte memoizedInitialized = 2;
    /**
     * Both byte fields default to EMPTY, and only the presence bits show whether they were set.
     */
    private ByteString2 id = ByteString2.EMPTY;
    private ByteString2 token = ByteString2.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(SessionInfo2.class, defaultInstance);
    }

    public static ConnectionServiceAdapter newBuilder() {
        return (ConnectionServiceAdapter) defaultInstance.createBuilder();
    }

    public static SessionInfo2 getDefaultInstance() {
        return defaultInstance;
    }

    public static SessionInfo2 getDefaultInstanceCopy() {
        // Same shared instance as getDefaultInstance, so it must not be changed.
        return defaultInstance;
    }

    public static void setId(
            SessionInfo2 sessionInfo, ByteString2 id) {
        // Each setter ORs in only its own bit, so setting one field leaves the other's presence
        // alone.
        sessionInfo.bitField |= 1;
        sessionInfo.id = id;
    }

    public static void setToken(
            SessionInfo2 sessionInfo, ByteString2 byteString) {
        sessionInfo.bitField |= 2;
        // For example, calling only setToken leaves bitField at 2, so hasToken is true, hasId is
        // false and getId still returns EMPTY.
        sessionInfo.token = byteString;
    }

    public final boolean hasId() {
        return (bitField & 1) != 0;
    }

    public final boolean hasToken() {
        return (bitField & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage dynamicMethod) {
        // Shares the ordinal table with SecurityInfo. An index of 0 throws a NullPointerException.
        int[] iArr = EnumOrdinalMap.ordinalMap;
        if (i == 0) {
            throw null;
        }
        switch (iArr[i - 1]) {
            case 1:
                return new SessionInfo2();
            case 2:
                return new ConnectionServiceAdapter(defaultInstance);
            case 3: {
                // Schema entries handed to the runtime.
                Object[] objArr = new Object[]{
                        "",
                        "",
                        ""
                };
                SessionInfo2 defaultInstance = SessionInfo2.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }
            case 4:
                return defaultInstance;
            case 5:
                // Parser is built once, under the class lock.
                Parser parser = SessionInfo2.parser;
                if (parser == null) {
                    synchronized (SessionInfo2.class) {
                        parser = SessionInfo2.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            SessionInfo2.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Reports the memoized byte.
                return Byte.valueOf(memoizedInitialized);
            case 7:
                // 1 for a non-null argument, 0 for null.
                memoizedInitialized = dynamicMethod == null ? 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString2 getId() {
        return id;
    }

    public final ByteString2 getToken() {
        return token;
    }
}
