/*
 * Protobuf-lite style message whose only content is a map, reached through getFieldsMap. A shared
 * default instance is created and registered with h0 when the class loads. parseFrom builds a
 * message from that default, merges stream data into it through the schema found in
 * SchemaRegistry, and then makes it immutable. The w method answers numbered requests from the
 * runtime, such as a new instance, a builder, message info, the default instance or the shared
 * parser.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.c0;
import com.google.android.gms.internal.connectionservice.h0;
import com.google.android.gms.internal.connectionservice.zzjc;
import com.google.android.gms.internal.connectionservice.zzjw;
import com.google.android.gms.internal.connectionservice.zzlo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class DealerSettingsProto extends h0 implements ServiceInterface {
    private static final DealerSettingsProto DEFAULT_INSTANCE = new DealerSettingsProto();
    private static volatile MessageParser parser = null;
    /**
     * Starts as the shared zzjw.a value and is replaced only by ensureMutableFields.
     */
    private zzjw unknownFields = zzjw.a;

    static {
        h0.r(DealerSettingsProto.class, DEFAULT_INSTANCE);
    }

    /**
     * When f() reports false, the field is swapped for the result of c() before it is returned, so
     * callers always get the instance that is stored afterwards.
     */
    public static zzjw ensureMutableFields(DealerSettingsProto dealerSettingsProto) {
        if (!dealerSettingsProto.unknownFields.f()) {
            dealerSettingsProto.unknownFields = dealerSettingsProto.unknownFields.c();
        }
        return dealerSettingsProto.unknownFields;
    }

    public static DealerSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Despite the name, this returns the very same shared object as getDefaultInstance, not a new
     * one.
     */
    public static DealerSettingsProto getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static DealerSettingsProto parseFrom(InputStream inputStream) {
        try {
            h0 dealerSettingsProto = DEFAULT_INSTANCE;
            MessageInput input;
            // A null stream is read as a zero-length byte range instead of failing, so parsing
            // null yields a message with no fields set.
            if (inputStream == null) {
                byte[] bArr = UtfCharset.EMPTY_BYTES;
                int length = bArr.length;
                input = MessageInput.fromBytes(bArr, 0, 0, false);
            } else {
                input = new c0(inputStream);
            }
            ExtensionsRegistry registry = ExtensionsRegistry.EMPTY;
            // The message to fill is obtained from the default instance, not the default itself,
            // which stays unchanged by parsing.
            h0 message = dealerSettingsProto.l();
            try {
                MessageSchemaHandler schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                InputReader reader = input.reader;
                // Reuses the reader already attached to the input when there is one; otherwise a
                // fresh InputReader wraps the input.
                schema.mergeFrom(message, reader == null ? new InputReader(input) : reader, registry);
                schema.makeImmutable(message);
            } catch (zzjc e) {
                zzjc zzjc2 = e;
                if (zzjc2.j()) {
                    zzjc2 = new zzjc(zzjc2);
                }
                zzjc2.g(message);
                throw zzjc2;
            } catch (zzlo e2) {
                zzjc zzjc3 = new zzjc(e2.getMessage());
                zzjc3.g(message);
                throw zzjc3;
            } catch (IOException e3) {
                // An IOException that only wraps a zzjc is unwrapped, so callers see the inner
                // exception rather than a second wrapper.
                if (e3.getCause() instanceof zzjc) {
                    throw ((zzjc) e3.getCause());
                }
                zzjc zzjc = new zzjc(e3);
                zzjc.g(message);
                throw zzjc;
            } catch (RuntimeException e4) {
                if (e4.getCause() instanceof zzjc) {
                    throw ((zzjc) e4.getCause());
                }
                throw e4;
            }
            // Reached only when merging succeeded without any exception.
            h0.v(message);
            return (DealerSettingsProto) message;
        } catch (Throwable thrown) {
            // Every failure is rethrown unchecked, so parseFrom declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The view wraps the map object stored at call time; if ensureMutableFields later replaces the
     * field, an older view still shows the old map.
     */
    public final Map getFieldsMap() {
        return Collections.unmodifiableMap(this.unknownFields);
    }

    @Override
    public final Object w(int i, h0 message) {
        int[] ordinals = MethodSwitchMap.ordinals;
        if (i == 0) {
            // Request 0 has no slot in ordinals, so it throws a NullPointerException; any other
            // request i reads ordinals[i - 1].
            throw null;
        }
        switch (ordinals[i - 1]) {
            case 1:
                return new DealerSettingsProto();
            case 2:
                return new DealerSettingsProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", FieldsEntryHolder.defaultEntry});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation: the volatile field is read once, then rechecked under
                // the class lock, so racing threads all end up with one stored DefaultParser.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (DealerSettingsProto.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultParser();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Ordinal values outside 1 to 7 are rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Rethrows checked parse exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
