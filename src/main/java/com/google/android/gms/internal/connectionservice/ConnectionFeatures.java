/*
 * Protobuf-lite message holding an action enum, a repeated item list and an int bit field. Its
 * builder, ConnectionServiceSession, fills it through the static setters. The runtime reaches the
 * class through dynamicMethod, which supplies new instances, builders, schema info, the shared
 * default instance and a lazily created parser. The item list starts as the shared immutable empty
 * list and is copied into a mutable list on the first addAll.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.common.collect.ImmutableSet;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConnectionServiceSession;
import unnamed.EmptyProtoList;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.OrdinalMapHolder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.RawMessageInfo;

public final class ConnectionFeatures extends GeneratedMessage implements MessageLiteOrBuilder {
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser parser;
    /**
     * Field initializers run before the static block, so the instance already exists when it is
     * registered.
     */
    private static final ConnectionFeatures defaultInstance = new ConnectionFeatures();
    private int bitField;
    private int action;
    /**
     * Starts as the shared empty list, which must never be changed in place. addAllItems swaps in
     * a mutable copy first.
     */
    private ProtobufList items = EmptyProtoList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ConnectionFeatures.class, defaultInstance);
    }

    public static ConnectionServiceSession newBuilder() {
        return (ConnectionServiceSession) defaultInstance.createBuilder();
    }

    public static ConnectionFeatures getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The whole array is parsed, and the result goes through checkInitialized before the cast and
     * return.
     */
    public static ConnectionFeatures parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        GeneratedMessage parseFromBytes = GeneratedMessage.parseFromBytes(defaultInstance, bArr, bArr.length, extensionRegistry);
        GeneratedMessage.checkInitialized(parseFromBytes);
        return (ConnectionFeatures) parseFromBytes;
    }

    public static void setAction(
            ConnectionFeatures connectionFeatures, ChannelOperation channelOperation) {
        // Only the enum's number is stored, so values unknown to ChannelOperation survive, and
        // getAction reports them as UNRECOGNIZED.
        connectionFeatures.action = channelOperation.getNumber();
    }

    public static void addAllItems(ConnectionFeatures connectionFeatures, ImmutableSet list) {
        ProtobufList list2 = connectionFeatures.items;
        // Copy-on-write. The first call replaces the shared empty list, and later calls append to
        // the same mutable copy.
        if (!list2.isModifiable()) {
            connectionFeatures.items = GeneratedMessage.mutableCopy(list2);
        }
        ProtoCollections.addAll(list, connectionFeatures.items);
    }

    public static void setBitField(ConnectionFeatures connectionFeatures) {
        // Assigns 1 outright instead of OR-ing a bit in.
        connectionFeatures.bitField = 1;
    }

    public final ChannelOperation getAction() {
        int i = this.action;
        ChannelOperation channelOperation = null;

        // Maps the stored number back to the enum. For example, 2 gives ACKNOWLEDGE, while 7
        // matches no case, leaves null and returns UNRECOGNIZED.
        switch (i) {
            case 0:
                channelOperation = ChannelOperation.TYPE_UNSPECIFIED;
                break;
            case 1:
                channelOperation = ChannelOperation.RECEIVE;
                break;
            case 2:
                channelOperation = ChannelOperation.ACKNOWLEDGE;
                break;
            case 3:
                channelOperation = ChannelOperation.DISABLE;
                break;
        }

        return channelOperation == null ? ChannelOperation.UNRECOGNIZED : channelOperation;
    }

    public final ProtobufList getItemsList() {
        return items;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The method-kind index is translated through the ordinal table at position i - 1. An
        // index of 0 throws a NullPointerException through throw null.
        int[] iArr = OrdinalMapHolder.ordinalMapping;
        if (i == 0) {
            throw null;
        }
        switch (iArr[i - 1]) {
            case 1:
                return new ConnectionFeatures();
            case 2:
                return new ConnectionServiceSession(defaultInstance);
            case 3: {
                // Schema entries handed to the runtime together with the default instance and the
                // info string.
                Object[] objArr = new Object[]{
                        "",
                        EnumVerifier.class,
                        "",
                        ""
                };
                ConnectionFeatures defaultInstance = ConnectionFeatures.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking: the lock is taken only while no parser exists yet, and
                // the field is read again inside it.
                Parser parser = ConnectionFeatures.parser;
                if (parser == null) {
                    synchronized (ConnectionFeatures.class) {
                        parser = ConnectionFeatures.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            ConnectionFeatures.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Always reports initialized, and case 7 stores nothing, because this message
                // keeps no memoized state.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final int getBitField() {
        return bitField;
    }
}
