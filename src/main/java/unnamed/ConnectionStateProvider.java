/*
 * Converter singleton whose value is the isActive() result of the ChannelState currently supplied
 * by ChannelStateHolder.SUPPLIER.
 */
package unnamed;

import java.util.List;

public final class ConnectionStateProvider implements Converter {
    public static final ConnectionStateProvider INSTANCE = new ConnectionStateProvider();

    @Override
    public final Object getValue() {
        // Reading the field makes sure FlagRegistry is initialized.
        List connectionState = FlagRegistry.FLAGS;
        // The cast throws ClassCastException if the supplier yields anything else.
        ChannelState state = ((ChannelState) ChannelStateHolder.SUPPLIER.get());
        return state.isActive();
    }
}
