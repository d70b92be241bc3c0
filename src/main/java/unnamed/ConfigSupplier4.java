/*
 * Returns the state of the Holder2 currently held in Registry2.current, exposed through the shared
 * INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier4 implements Converter
{
    public static final ConfigSupplier4 INSTANCE = new ConfigSupplier4();

    @Override
    public final Object get() {

        final List holders = ConnectionConstants.values;
        return ( (Holder2) Registry2.current.get() ).getState();
    }
}
