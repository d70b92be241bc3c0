/*
 * Holds encryption parameters as a lite protobuf message: a version, a key in bytes, a
 * cipher-suite name and a repeated list of KeyParams. Presence bits record which of the version,
 * the key and the cipher suite were set. The version and cipher-suite setters take no argument and
 * write fixed values. Instances come from newBuilder or parseFrom, and dynamicMethod serves the
 * runtime with instances, builders, schema info and a parser that is created on first use.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.EmptyProtoLists;
import unnamed.EncryptionSettingsBuilder;
import unnamed.MethodIds;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.RawMessageInfo;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;

public final class EncryptionSettings extends GeneratedMessage implements MessageLiteOrBuilder {
    private static final EncryptionSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    /**
     * Presence bits: 1 version, 2 key, 4 cipherSuite; after all three setters have run the value
     * is 7.
     */
    private int bitField0;
    private String cipherSuite;
    private ByteString2 key;
    /**
     * Starts on the shared empty list; addKeyParams copies it before its first add.
     */
    private ProtobufList keyParams;
    private int version;

    static {
        EncryptionSettings defaultInstance = new EncryptionSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(EncryptionSettings.class, defaultInstance);
    }

    public EncryptionSettings() {
        super();
        this.key = ByteString2.EMPTY;
        this.keyParams = EmptyProtoLists.EMPTY_LIST;
        // The cipher suite reads as empty, and hasCipherSuite is false, until
        // setCipherSuiteToDefault runs.
        this.cipherSuite = "";
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage message) {
        if(methodId == 0) {
            throw null;
        }

        switch(MethodIds.ordinals[methodId - 1]) {
            case 1: {
                return new EncryptionSettings();
            }
            case 2: {
                return new EncryptionSettingsBuilder(EncryptionSettings.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RawMessageInfo(EncryptionSettings.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", KeyParams.class, ""});
            }
            case 4: {
                return EncryptionSettings.DEFAULT_INSTANCE;
            }
            case 5: {
                // Same double-checked lazy creation as in the other message classes, locking on
                // this class.
                Parser parser = EncryptionSettings.PARSER;
                if(parser == null) {
                    Class lockClass = EncryptionSettings.class;
                    synchronized(lockClass) {
                        parser = EncryptionSettings.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            EncryptionSettings.PARSER = parser;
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

    public static EncryptionSettings getDefaultInstance() {
        return EncryptionSettings.DEFAULT_INSTANCE;
    }

    public final String getCipherSuite() {
        return this.cipherSuite;
    }

    public final ProtobufList getKeyParamsList() {
        return this.keyParams;
    }

    public final boolean hasCipherSuite() {
        return (this.bitField0 & 4) != 0;
    }

    public static EncryptionSettingsBuilder newBuilder() {
        return (EncryptionSettingsBuilder)EncryptionSettings.DEFAULT_INSTANCE.toBuilder();
    }

    public static EncryptionSettings parseFrom(ByteString2 bytes) {
        // Parses with the default instance as the prototype; any error for malformed bytes comes
        // from parseFromDefault.
        return (EncryptionSettings) GeneratedMessage.parseFromDefault(EncryptionSettings.DEFAULT_INSTANCE, bytes);
    }

    public static void setCipherSuiteToDefault(EncryptionSettings settings) {
        settings.bitField0 |= 4;
        // Sets both the presence bit and the fixed suite name, so hasCipherSuite turns true even
        // if the text later compares equal to another value.
        settings.cipherSuite = "AES_256_CBC-HMAC_SHA256";
    }

    public static void setKey(EncryptionSettings settings, ByteString2 key) {
        settings.bitField0 |= 2;
        settings.key = key;
    }

    public static void setVersionToDefault(EncryptionSettings settings) {
        settings.bitField0 |= 1;
        // Version is fixed at 1; until this runs getVersion returns the int default 0 and
        // hasVersion is false.
        settings.version = 1;
    }

    public final ByteString2 getKey() {
        return this.key;
    }

    public final boolean hasKey() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1) != 0;
    }

    public static void addKeyParams(EncryptionSettings settings, KeyParams keyParams) {
        ProtobufList list = settings.keyParams;
        // Copy-on-write, as in ConnectionRequest.addAllItems: an immutable or shared list is
        // swapped for a mutable copy before the append.
        if(!list.isMutable()) {
            settings.keyParams = GeneratedMessage.mutableCopy(list);
        }

        settings.keyParams.add(keyParams);
    }

    public final int getVersion() {
        return this.version;
    }
}
