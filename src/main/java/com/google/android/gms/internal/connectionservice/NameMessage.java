/*
 * Wraps one string field, name, as a lite protobuf message with no presence tracking, so an unset
 * name reads as the empty string. getDefaultInstance and getDefaultInstanceCopy both return the
 * same shared instance, and builders start from it. dynamicMethod dispatches the runtime's
 * requests for instances, a builder, schema info and a parser that is created on first use.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.NameMessageBuilder;
import unnamed.OrdinalMap;
import com.google.protobuf.Parser;
import unnamed.RawMessageInfo;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;

public final class NameMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    private static final NameMessage DEFAULT_INSTANCE;
    /**
     * Left null until the first parser request; volatile for the double-checked locking in
     * dynamicMethod.
     */
    private static volatile Parser PARSER;
    private String name;

    static {
        NameMessage defaultInstance = new NameMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(NameMessage.class, defaultInstance);
    }

    public NameMessage() {
        super();
        this.name = "";
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage message) {
        if(methodId == 0) {
            throw null;
        }

        // Indexed at methodId - 1 because methodId is one-based; unmatched values reach
        // UnsupportedOperationException.
        switch(OrdinalMap.ordinals[methodId - 1]) {
            case 1: {
                return new NameMessage();
            }
            case 2: {
                return new NameMessageBuilder(NameMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RawMessageInfo(NameMessage.DEFAULT_INSTANCE, "", new Object[]{""});
            }
            case 4: {
                return NameMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the second read under the class lock stops concurrent
                // first callers from creating two parsers.
                Parser parser = NameMessage.PARSER;
                if(parser == null) {
                    Class lockClass = NameMessage.class;
                    synchronized(lockClass) {
                        parser = NameMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            NameMessage.PARSER = parser;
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

    public static NameMessage getDefaultInstance() {
        return NameMessage.DEFAULT_INSTANCE;
    }

    public static void setName(NameMessage message, String name) {
        // Stores the argument as given, with no null check, unlike ConnectionRequest.setPeerId.
        message.name = name;
    }

    public static NameMessageBuilder newBuilder() {
        return (NameMessageBuilder)NameMessage.DEFAULT_INSTANCE.toBuilder();
    }

    public static NameMessage getDefaultInstanceCopy() {
        // Returns the shared instance itself, just like getDefaultInstance, so a setName call on
        // the result would change the default.
        return NameMessage.DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }
}
