/*
 * Implements the runtime Schema for a message type by working only on the message's unknown-field
 * set and its extension set. Sizing, hashing, equality and merging all read the unknown fields
 * through unknownFieldSchema. mergeFromStream reads tags from a CodedReader, keeps
 * length-delimited fields as unknown data, skips the other wire types and unpacks message-set item
 * groups, matching their type ids against the extension registry. newInstance builds fresh
 * messages from the default instance. hasExtensions is fixed when the schema is built.
 */
package com.google.android.gms.internal.connectionservice;

import java.io.IOException;

import unnamed.AbstractConnectionRequest;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ConnectionServiceBase;
import unnamed.ExtensionEntry;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.ExtensionSchema;
import unnamed.MessageLite;
import unnamed.Schema;
import unnamed.Slot;
import unnamed.UnknownFieldSchema;
import unnamed.UnknownFields;
import unnamed.UnsafeAccess;

public final class MessageSchema implements Schema {
    public final UnknownFieldSchema unknownFieldSchema;
    public final boolean hasExtensions;
    public final ExtensionSchema extensionSchema;
    public final MessageLite defaultInstance;

    public MessageSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, MessageLite defaultInstance) {
        super();
        this.unknownFieldSchema = unknownFieldSchema;
        // Computed once from the default instance, so the extension branches are chosen for the
        // whole life of this schema.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final int getSerializedSize(Object message) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        // The serialized size is just the size of the unknown-field set, since no declared fields
        // are handled here.
        int size = schema.sizeOf(schema.getFields(message));
        if(this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }

        return size;
    }

    @Override
    public final void makeImmutable(Object message) {
        this.unknownFieldSchema.makeImmutable(message);
        this.extensionSchema.markImmutable(message);
    }

    @Override
    public final int hashCode2(Object message) {
        // Hashes the unknown-field set only, matching equals2, so two messages that compare equal
        // get the same hash.
        int hash = this.unknownFieldSchema.getFields(message).hashCode();
        if(this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }

        return hash;
    }

    @Override
    public final boolean equals2(Object first, Object second) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        // Messages are equal exactly when their unknown-field sets are equal.
        if(!schema.getFields(first).equals(schema.getFields(second))) {
            return false;
        }

        if(this.hasExtensions) {
            this.extensionSchema.getExtensions(first);
            this.extensionSchema.getExtensions(second);
            throw null;
        }

        return true;
    }

    @Override
    public final void mergeFromStream(Object message, CodedReader reader, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        // Takes a mutable unknown-field set up front; the finally block stores it back, so fields
        // read before an exception are kept on the message.
        UnknownFields fields = schema.getBuilder(message);
        ExtensionSchema extensions = this.extensionSchema;
        extensions.initExtensions(message);
        try {
            while(true) {
                // getTag returns Integer.MAX_VALUE at the end of input, which ends parsing.
                if(reader.getTag() == Integer.MAX_VALUE) {
                    break;
                }

                int tag = reader.tag;
                MessageLite defaultMessage = this.defaultInstance;
                // Tag 11 is field 1 with wire type 3 (start group, (1 << 3) | 3), which opens a
                // message-set item; any other tag is handled as an ordinary field.
                if(tag != 11) {
                    boolean keepReading;
                    // The low three bits hold the wire type and the rest the field number; for
                    // example, tag 42 is wire type 2 (length-delimited), field 5.
                    if((tag & 7) == 2) {
                        if(extensions.findExtension(registry, defaultMessage, tag >>> 3) != null) {
                            extensions.next();
                            continue;
                        }

                        // A length-delimited field with no registered extension is kept as unknown
                        // data; a false return ends parsing.
                        keepReading = schema.mergeOneField(fields, reader);
                    }
                    else {
                        // Fields of any other wire type are skipped, not kept.
                        keepReading = reader.skipField();
                    }

                    if(keepReading) {
                        continue;
                    }

                    break;
                }

                // Message-set item group: type id (tag 16) and payload (tag 26).
                ExtensionEntry extension = null;
                int typeId = 0;
                ByteString2 payload = null;
                while(reader.getTag() != Integer.MAX_VALUE) {
                    int itemTag = reader.tag;
                    if(itemTag == 16) {
                        reader.requireWireType(0);
                        typeId = reader.input.readUInt32();
                        // The type id may come before or after the payload: if the payload comes
                        // first it is read as raw bytes, and the extension found later still
                        // decides how it is finished below.
                        extension = extensions.findExtension(registry, defaultMessage, typeId);
                        continue;
                    }

                    if(itemTag == 26) {
                        if(extension != null) {
                            extensions.next();
                            continue;
                        }

                        payload = reader.readBytes();
                        continue;
                    }

                    if(!reader.skipField()) {
                        break;
                    }
                }

                // Tag 12 is the end-group tag of field 1 ((1 << 3) | 4); stopping on anything else
                // means the item was not closed properly.
                if(reader.tag != 12) {
                    throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
                }

                if(payload != null) {
                    if(extension != null) {
                        extensions.finish();
                        continue;
                    }

                    // With no matching extension, the payload is kept as an unknown
                    // length-delimited field numbered by the type id; for example, type id 7
                    // stores the bytes under field 7.
                    schema.addLengthDelimited(fields, typeId, payload);
                }
            }
        }
        finally {
            schema.setFields(message, fields);
        }
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] data, int position, int limit, Slot slot) {
        GeneratedMessage generated = ((GeneratedMessage)message);
        // Replaces the shared EMPTY set with a fresh one before anything is written to it.
        if(generated.unknownFields == UnknownFields.EMPTY) {
            generated.unknownFields = UnknownFields.create();
        }

        AbstractConnectionRequest request = (AbstractConnectionRequest) message;
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        Class unsafeClass = UnsafeAccess.UNSAFE_CLASS;
        UnknownFieldSchema schema = this.unknownFieldSchema;
        // Merges the other message's unknown fields into this message's, and stores the merged set
        // back on this message.
        schema.setFieldsFrom(message, schema.merge(schema.getFields(message), schema.getFields(other)));
        if(this.hasExtensions) {
            this.extensionSchema.getExtensions(other);
            throw null;
        }
    }

    @Override
    public final void writeTo(Object message, CodedWriter writer) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final GeneratedMessage newInstance() {
        MessageLite defaultMessage = this.defaultInstance;
        if((defaultMessage instanceof GeneratedMessage)) {
            // Prefers copying the default instance; other MessageLite types are built through
            // their builder.
            return (((GeneratedMessage)defaultMessage)).copyInstance();
        }

        return ((ConnectionServiceBase)defaultMessage.newBuilderForType()).build();
    }
}
