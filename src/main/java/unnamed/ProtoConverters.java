/*
 * Connects list values and message fields for a protobuf-backed connection service configuration.
 * It supplies empty ArrayLists, writes a string name into a newly built nested message attached to
 * an outer builder, reads a default value from a flag supplier, and unwraps a message through its
 * accessor. The three static instances are the same stateless class, so they behave identically.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoConverters implements Converter, MessageConverter, Converter3, Serializer {
    public static final ProtoConverters converter = new ProtoConverters();
    public static final ProtoConverters arrayConverter = new ProtoConverters();
    public static final ProtoConverters listConverter = new ProtoConverters();

    @Override
    public Object createEmpty() {
        // A new list on every call, so callers can fill it without affecting any other caller.
        return new ArrayList<>();
    }

    @Override
    public Object writeField(CloneableMessageLite internalParcel, Object value) {
        // A builder of another type or a non-String value fails here with ClassCastException. The
        // nested builder is made mutable before its name is set, and the outer one before the
        // nested message is attached; the same outer builder is returned rather than a copy.
        final ConnectionServiceBase outerBuilder = (ConnectionServiceStub3) internalParcel;
        final String name = (String) value;
        final ConfigValue defaultValue = ConnectionServiceConfig.DEFAULT;

        final ConnectionServiceBase nameBuilder = com.google.android.gms.internal.connectionservice.l.y();
        nameBuilder.makeMutable();
        com.google.android.gms.internal.connectionservice.l
                .C((com.google.android.gms.internal.connectionservice.l) nameBuilder.message, name);

        outerBuilder.makeMutable();

        com.google.android.gms.internal.connectionservice.i
                .O((com.google.android.gms.internal.connectionservice.i) outerBuilder.message,
                   (com.google.android.gms.internal.connectionservice.l) nameBuilder.build());

        return outerBuilder;
    }

    @Override
    public Object emptyValue()
    {
        List defaultList = SharedLists.DEFAULT_LIST;
        return ((FlagValues) ConnectionServiceFlags.SUPPLIER.get()).value();
    }

    @Override
    public Object unwrap(Object i) {
        return (((com.google.android.gms.internal.connectionservice.i) i).G());
    }
}
