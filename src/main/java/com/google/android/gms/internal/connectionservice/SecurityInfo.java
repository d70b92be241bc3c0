/*
 * Protobuf-lite message with a single byte key field whose presence is tracked by bit 1.
 * SecurityInfoBuilder is its builder. Unlike the messages without memoized state, it keeps a
 * memoized initialization byte. Case 6 of dynamicMethod reports that byte, and case 7 overwrites
 * it with 0 or 1 depending on whether its argument is null. The other cases provide new instances,
 * the builder, schema info, the default instance and a lazily built parser.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.EnumOrdinalMap;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.Parser;
import unnamed.RawMessageInfo;
import unnamed.SecurityInfoBuilder;

public final class SecurityInfo extends GeneratedMessage implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    private static final SecurityInfo defaultInstance = new SecurityInfo();
    private int bitField;
    /**
     * Starts at 2, a value case 7 never writes, so a stored 0 or 1 shows that case 7 has run.
     */
    private byte memoizedInitialized = 2;
    private ByteString2 key = ByteString2.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(SecurityInfo.class, defaultInstance);
    }

    public static SecurityInfo getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, not a new copy.
     */
    public static SecurityInfo getDefaultInstanceCopy() {
        return defaultInstance;
    }

    public static void setKey(SecurityInfo securityInfo, ByteString2 key) {
        // The bit lets hasKey tell an explicitly set key apart from the EMPTY default.
        securityInfo.bitField |= 1;
        securityInfo.key = key;
    }

    public static SecurityInfoBuilder newBuilder() {
        return (SecurityInfoBuilder) defaultInstance.createBuilder();
    }

    public final boolean hasKey() {
        return (bitField & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Same ordinal table as SessionInfo2. An index of 0 throws a NullPointerException.
        int[] iArr = EnumOrdinalMap.ordinalMap;
        if (i == 0) {
            throw null;
        }
        switch (iArr[i - 1]) {
            case 1:
                return new SecurityInfo();
            case 2:
                return new SecurityInfoBuilder(defaultInstance);
            case 3: {
                Object[] objArr = new Object[]{
                        "",
                        ""
                };
                SecurityInfo defaultInstance = SecurityInfo.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }
            case 4:
                return defaultInstance;
            case 5:
                // Lazily created under the class lock.
                Parser parser = SecurityInfo.parser;
                if (parser == null) {
                    synchronized (SecurityInfo.class) {
                        parser = SecurityInfo.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            SecurityInfo.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returns the memoized byte, which stays at 2 until case 7 has run.
                return Byte.valueOf(memoizedInitialized);
            case 7:
                // A non-null argument stores 1, and a null one stores 0.
                memoizedInitialized = generatedMessage == null ? 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString2 getKey() {
        return key;
    }
}
