/*
 * Protobuf-lite message holding a single long value. ConnectionServiceStub2 is its builder, and it
 * sets the value through the static setter. There is no presence bit, so an unset value and an
 * explicit 0 look the same. dynamicMethod gives the runtime new instances, the builder, schema
 * info, the shared default instance and a lazily built parser.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConnectionServiceStub2;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.LongValueMethodTable;
import com.google.protobuf.Parser;
import unnamed.RawMessageInfo;

public final class LongValueMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    /**
     * Shared default, registered in the static block and returned by both getters below.
     */
    private static final LongValueMessage defaultInstance = new LongValueMessage();
    private long value;

    static {
        GeneratedMessage.registerDefaultInstance(LongValueMessage.class, defaultInstance);
    }

    public static LongValueMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same shared default instance as getDefaultInstance, so callers must not change
     * it.
     */
    public static LongValueMessage getDefaultInstanceCopy() {
        return defaultInstance;
    }

    public static void setValue(LongValueMessage longValueMessage, long value) {
        // Writes the field directly, and no bit is tracked.
        longValueMessage.value = value;
    }

    public static ConnectionServiceStub2 newBuilder() {
        return (ConnectionServiceStub2) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage dynamicMethod) {
        // Index i maps through LongValueMethodTable at position i - 1. An index of 0 throws a
        // NullPointerException.
        int[] iArr = LongValueMethodTable.ids;
        if (i == 0) {
            throw null;
        }
        switch (iArr[i - 1]) {
            case 1:
                return new LongValueMessage();
            case 2:
                return new ConnectionServiceStub2(defaultInstance);
            case 3: {
                // Single schema entry for the one field.
                Object[] objArr = new Object[]{""};
                LongValueMessage defaultInstance = LongValueMessage.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked creation, so at most one parser is published.
                Parser parser = LongValueMessage.parser;
                if (parser == null) {
                    synchronized (LongValueMessage.class) {
                        parser = LongValueMessage.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            LongValueMessage.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always reports initialized, and case 7 stores nothing.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getValue() {
        return value;
    }
}
