/*
 * Protobuf-lite message with a single repeated field. It starts as the shared empty list and is
 * copied into a mutable list the first time items are added. ConnectionServiceStub is its builder.
 * dynamicMethod serves new instances, the builder, schema info that references ChannelItem, the
 * default instance and a lazily created parser.
 */
package com.google.android.gms.internal.connectionservice;

import java.util.ArrayList;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ConnectionServiceStub;
import unnamed.EmptyProtoList;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.ItemListMethodTable;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.RawMessageInfo;

public final class ItemList extends GeneratedMessage implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    private static final ItemList defaultInstance = new ItemList();
    /**
     * Shared immutable empty list until addAllItems replaces it with a mutable copy.
     */
    private ProtobufList items = EmptyProtoList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ItemList.class, defaultInstance);
    }

    /**
     * For example, on a new message the first call finds EMPTY, which is not modifiable, and swaps
     * in a mutable empty copy before appending the whole list. A second call appends to that same
     * copy.
     */
    public static void addAllItems(ItemList itemList, ArrayList list) {
        ProtobufList list2 = itemList.items;
        if (!list2.isModifiable()) {
            itemList.items = GeneratedMessage.mutableCopy(list2);
        }
        ProtoCollections.addAll(list, itemList.items);
    }

    public static ConnectionServiceStub newBuilder() {
        return (ConnectionServiceStub) defaultInstance.createBuilder();
    }

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage dynamicMethod) {
        // Index i maps through ItemListMethodTable at position i - 1. An index of 0 throws a
        // NullPointerException.
        int[] iArr = ItemListMethodTable.ids;
        if (i == 0) {
            throw null;
        }
        switch (iArr[i - 1]) {
            case 1:
                return new ItemList();
            case 2:
                return new ConnectionServiceStub(defaultInstance);
            case 3: {
                // Schema entries for the runtime, including the ChannelItem class reference.
                Object[] objArr = new Object[]{
                        "",
                        ChannelItem.class
                };
                ItemList defaultInstance = ItemList.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }
            case 4:
                return defaultInstance;
            case 5:
                // Lazily created parser, using double-checked locking on the volatile field.
                Parser parser = ItemList.parser;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = ItemList.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            ItemList.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // No memoized state, so the message always reports initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
