/*
 * Serializes DealerSettingsProto values for an androidx DataStore. getDefaultValue returns one
 * default instance fetched when the class loads, readFrom parses the whole input stream and
 * rethrows zzjc failures as CorruptionException, and writeTo writes the message to the given
 * stream. INSTANCE is the only object, since the constructor is private.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import com.google.android.gms.internal.connectionservice.e0;
import com.google.android.gms.internal.connectionservice.f0;
import com.google.android.gms.internal.connectionservice.h0;
import com.google.android.gms.internal.connectionservice.zzjc;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

public final class ProtoSerializer implements DataStoreSerializer {
    public static final ProtoSerializer INSTANCE = new ProtoSerializer();
    public static final DealerSettingsProto defaultInstance;

    static {
        // Fetched once, so every default request returns the same object.
        defaultInstance = DealerSettingsProto.getDefaultInstance();
    }

    private ProtoSerializer() {
    }

    @Override
    public final Object getDefaultValue() {
        return defaultInstance;
    }

    @Override
    public final Object readFrom(InputStream inputStream, SuspendContinuation continuation) throws CorruptionException {
        try {
            if (false) {
                throw (zzjc) null;
            }
            return DealerSettingsProto.parseFrom(inputStream);
        } catch (zzjc e) {
            // CorruptionException is the type DataStore expects for unreadable stored data.
            throw new CorruptionException("Cannot read proto.", e);
        }
    }

    @Override
    public final Object writeTo(Object value, OutputStream outputStream, SuspendContinuation continuation) {
        h0 message = (DealerSettingsProto) value;
        int serializedSize = message.g();
        Logger logger = f0.d;
        // The output buffer is capped at 4096 bytes
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        e0 output = new e0(outputStream, bufferSize);
        message.d(output);
        if (output.h > 0) {
            output.M0();
        }
        return UnitResult.INSTANCE;
    }
}
