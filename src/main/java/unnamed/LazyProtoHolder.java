/*
 * Holds a message lazily in parsed or serialized form and fills the missing form on demand. Both
 * fields are volatile and written under the instance lock, so getOrSetValue and getBytes use
 * double-checked locking. No code here sets a field back to null once it is set. equals compares
 * across forms and may fill the other holder's message as a side effect.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.internal.measurement.zzji;

public class LazyProtoHolder {
    public volatile SchemaInfo lazyMessage;
    public volatile zzhm defaultInstanceBytes;

    static {
        com.google.android.gms.internal.measurement.t0 defaultValue = com.google.android.gms.internal.measurement.t0.b;
    }

    /**
     * Prefers the serialized form's size when present, falls back to the message, and reports 0
     * when both are null.
     */
    public final int getSerializedSize() {
        if (defaultInstanceBytes != null) {
            return defaultInstanceBytes.y();
        }
        if (lazyMessage != null) {
            return lazyMessage.getSerializedSize();
        }
        return 0;
    }

    /**
     * The first call wins; later calls return the stored message and ignore their argument. It
     * also stores zzhm.a as the bytes, so getSerializedSize then reads the size from that value,
     * not from the message.
     */
    public final SchemaInfo getOrSetValue(SchemaInfo schemaInfo) {
        if (lazyMessage == null) {
            synchronized (this) {
                if (lazyMessage == null) {
                    try {
                        // keeps the checked exception declared for the catch below
                        if (false) {
                            throw (zzji) null;
                        }
                        lazyMessage = schemaInfo;
                        defaultInstanceBytes = zzhm.a;
                    } catch (zzji unused) {
                        lazyMessage = schemaInfo;
                        defaultInstanceBytes = zzhm.a;
                    }
                }
            }
        }
        return lazyMessage;
    }

    public final zzhm getBytes() {
        if (defaultInstanceBytes != null) {
            return defaultInstanceBytes;
        }
        // The second check under the lock keeps two threads from both serializing the message.
        synchronized (this) {
            if (defaultInstanceBytes != null) {
                return defaultInstanceBytes;
            }
            if (lazyMessage == null) {
                defaultInstanceBytes = zzhm.a;
            } else {
                defaultInstanceBytes = lazyMessage.toBytes();
            }
            return defaultInstanceBytes;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyProtoHolder)) {
            return false;
        }
        LazyProtoHolder lazyProtoHolder = (LazyProtoHolder) obj;
        ProtoMessage message = lazyMessage;
        ProtoMessage otherMessage = lazyProtoHolder.lazyMessage;
        if (message == null && otherMessage == null) {
            return getBytes().equals(lazyProtoHolder.getBytes());
        }
        if (message != null && otherMessage != null) {
            return message.equals(otherMessage);
        }
        // When only one side has a message, the other holder is given the default instance of that
        // message's type and compared with it, which writes into that holder.
        if (message != null) {
            return message.equals(lazyProtoHolder.getOrSetValue(message.getDefaultInstance()));
        }
        return getOrSetValue(otherMessage.getDefaultInstance()).equals(otherMessage);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which can call two holders equal
        // whatever form each one holds.
        return 1;
    }
}
