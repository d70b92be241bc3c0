/*
 * Holds one key-parameter entry, the element type of EncryptionSettings' keyParams list: a byte
 * payload and an integer value, each with its own presence bit. setValueToDefault writes a fixed
 * value instead of taking one. getValue passes the stored number through ProtoEnums.nonZero and
 * returns 1 whenever that yields 0. dynamicMethod supplies the runtime with instances, a builder,
 * schema info and a lazily created parser.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConnectionServiceRequest2;
import unnamed.FieldTypes;
import unnamed.MethodIds;
import com.google.protobuf.Parser;
import unnamed.ProtoEnums;
import unnamed.RawMessageInfo;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;

public final class KeyParams extends GeneratedMessage implements MessageLiteOrBuilder {
    private static final KeyParams DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    /**
     * Presence bits: 1 value, 2 data.
     */
    private int bitField0;
    private ByteString2 data;
    /**
     * Raw stored number; it is 0 until setValueToDefault stores 100, and callers read it through
     * getValue rather than directly.
     */
    private int value;

    static {
        KeyParams defaultInstance = new KeyParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(KeyParams.class, defaultInstance);
    }

    public KeyParams() {
        super();
        // Data starts as ByteString2.EMPTY, so getData never returns null even when hasData is
        // false.
        this.data = ByteString2.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage message) {
        if(methodId == 0) {
            throw null;
        }

        switch(MethodIds.ordinals[methodId - 1]) {
            case 1: {
                return new KeyParams();
            }
            case 2: {
                return new ConnectionServiceRequest2(KeyParams.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RawMessageInfo(KeyParams.DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTypes.VALUE_TYPE, ""});
            }
            case 4: {
                return KeyParams.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking on the class object, so concurrent first calls share one
                // parser.
                Parser parser = KeyParams.PARSER;
                if(parser == null) {
                    Class lockClass = KeyParams.class;
                    synchronized(lockClass) {
                        parser = KeyParams.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            KeyParams.PARSER = parser;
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

    public static KeyParams getDefaultInstance() {
        return KeyParams.DEFAULT_INSTANCE;
    }

    public final ByteString2 getData() {
        return this.data;
    }

    public final boolean hasData() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 1) != 0;
    }

    public static ConnectionServiceRequest2 newBuilder() {
        return (ConnectionServiceRequest2)KeyParams.DEFAULT_INSTANCE.toBuilder();
    }

    public static void setData(KeyParams keyParams, ByteString2 data) {
        keyParams.bitField0 |= 2;
        keyParams.data = data;
    }

    public static void setValueToDefault(KeyParams keyParams) {
        // Writes the value before setting its presence bit; both happen together, so hasValue and
        // the stored 100 always change as a pair here.
        keyParams.value = 100;
        keyParams.bitField0 |= 1;
    }

    public final int getValue() {
        // Fallback of 1 is used whenever ProtoEnums.nonZero maps the stored number to 0, so this
        // getter never returns 0.
        int result = 1;
        int number = ProtoEnums.nonZero(this.value);
        if(number != 0) {
            result = number;
        }

        return result;
    }
}
