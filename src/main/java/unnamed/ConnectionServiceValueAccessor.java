/*
 * Serves two shared converter instances. convert returns value.C().y() when value.S() is true and
 * null otherwise, and start returns the current value from the flag supplier.
 */
package unnamed;

import java.util.List;

public final class ConnectionServiceValueAccessor implements Converter, Converter3 {

    public static final ConnectionServiceValueAccessor DEFAULT_INSTANCE = new ConnectionServiceValueAccessor();
    public static final ConnectionServiceValueAccessor ALTERNATE_INSTANCE = new ConnectionServiceValueAccessor();

    @Override
    public Object convert(Object message) {
        com.google.android.gms.internal.connectionservice.i value = (com.google.android.gms.internal.connectionservice.i) message;
        ConstantValue defaultValue = ConnectionServiceConstants.defaultValue;
        if (value.S()) {
            return value.C().y();
        }
        return null;
    }

    @Override
    public Object start() {
        List list = ListHolder.values;
        // The supplier's result is cast to FlagValues, so it must produce that type.
        return ((FlagValues) FlagHolder.supplier.get()).getValue();
    }
}
