/*
 * Protobuf-lite message with four optional fields, mode, key, level and token, tracked by bits 1,
 * 2, 4 and 8 in that order. SessionSettingsBuilder is its builder, and the static setters fill the
 * fields. parseFrom reads a ByteString2 against the default instance. level is stored as one less
 * than the value given to setLevel, and getLevel maps the stored number through LevelNumbers,
 * falling back to 1. dynamicMethod follows the same scheme as the other messages.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.LevelNumbers;
import unnamed.MethodTable;
import com.google.protobuf.Parser;
import unnamed.RawMessageInfo;
import unnamed.SessionFieldTypes;
import unnamed.SessionSettingsBuilder;

public final class SessionSettings extends GeneratedMessage implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    private static final SessionSettings defaultInstance = new SessionSettings();
    private int bitField;
    private int mode;
    private ByteString2 key = ByteString2.EMPTY;
    private int level;
    private ByteString2 token = ByteString2.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(SessionSettings.class, defaultInstance);
    }

    public static SessionSettingsBuilder newBuilder() {
        return (SessionSettingsBuilder) defaultInstance.createBuilder();
    }

    public static SessionSettings getDefaultInstance() {
        return defaultInstance;
    }

    public static SessionSettings parseFrom(ByteString2 byteString) {
        return (SessionSettings) GeneratedMessage.parseFromByteString(defaultInstance, byteString);
    }

    /**
     * Takes no value and always writes mode 1 along with its presence bit.
     */
    public static void setMode(SessionSettings sessionSettings) {
        sessionSettings.bitField |= 1;
        sessionSettings.mode = 1;
    }

    public static void setKey(SessionSettings sessionSettings, ByteString2 key) {
        sessionSettings.bitField |= 2;
        sessionSettings.key = key;
    }

    public static void setToken(
         SessionSettings sessionSettings, ByteString2 token) {
        // Token uses bit 8 and level uses bit 4, so the bits follow field order rather than setter
        // order.
        sessionSettings.bitField |= 8;
        sessionSettings.token = token;
    }

    public static void setLevel(SessionSettings sessionSettings, int level) {
        // Stored one below the argument, so setLevel(3) stores 2 and setLevel(1) stores 0.
        sessionSettings.level = level - 1;
        sessionSettings.bitField |= 4;
    }

    public final ByteString2 getKey() {
        return key;
    }

    public final boolean hasLevel() {
        return (bitField & 4) != 0;
    }
    
    public final boolean hasToken() {
        return (bitField & 8) != 0;
    }

    public final boolean hasKey() {
        return (bitField & 2) != 0;
    }

    public final boolean hasMode() {
        return (bitField & 1) != 0;
    }

    public final int getLevel() {
        // The stored number goes through LevelNumbers.forNumber, and a result of 0 is reported as
        // 1.
        int number = LevelNumbers.forNumber(level);
        return number == 0 ? 1 : number;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Shares MethodTable with ConnectionSettings. An index of 0 throws a NullPointerException.
        int[] iArr = MethodTable.ids;
        if (i == 0) {
            throw null;
        }
        switch (iArr[i - 1]) {
            case 1:
                return new SessionSettings();
            case 2:
                return new SessionSettingsBuilder(defaultInstance);
            case 3: {
                // Schema entries, including the SessionFieldTypes table, passed to the runtime
                // with the info string.
                Object[] objArr = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        SessionFieldTypes.TYPES,
                        ""
                };
                SessionSettings defaultInstance = SessionSettings.defaultInstance;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }
            case 4:
                return defaultInstance;
            case 5:
                // Parser is created lazily, using double-checked locking.
                Parser parser = SessionSettings.parser;
                if (parser == null) {
                    synchronized (SessionSettings.class) {
                        parser = SessionSettings.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            SessionSettings.parser = parser;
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

    public final int getMode() {
        return mode;
    }

    public final ByteString2 getToken() {
        return token;
    }
}
