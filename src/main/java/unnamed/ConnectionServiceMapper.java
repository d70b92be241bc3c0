/*
 * Stateless object serving three roles: it takes a value out of a connectionservice message,
 * creates insertion-ordered sets, and reads the current value from a shared supplier. INSTANCE and
 * LEGACY_INSTANCE are separate objects that behave the same.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public final class ConnectionServiceMapper implements Converter, ReverseValueExtractor, Serializer {
    public static final ConnectionServiceMapper INSTANCE = new ConnectionServiceMapper();
    public static final ConnectionServiceMapper LEGACY_INSTANCE = new ConnectionServiceMapper();

    @Override
    public Object extractValue(Object obj) {
        com.google.android.gms.internal.connectionservice.i confirmDeviceToDeviceConnectionRequest = (com.google.android.gms.internal.connectionservice.i) obj;
        ProtoRegistry1 protoRegistry1 = ProtoRegistry.registry;
        if (confirmDeviceToDeviceConnectionRequest.U()) {
            return confirmDeviceToDeviceConnectionRequest.D().B();
        }
        return null;
    }

    @Override
    public Object newSet() {
        // LinkedHashSet keeps elements in insertion order.
        return new LinkedHashSet<>();
    }

    @Override
    public Object readValue() {
        List values = ConnectionConstants.values;
        // Asks the supplier on every call, so nothing is cached here.
        return ((ProtoRegistry2) ProtoRegistry2Source.supplier.get()).currentValue();
    }
}
