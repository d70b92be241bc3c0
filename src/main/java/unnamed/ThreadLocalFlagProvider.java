package unnamed;

import java.util.List;

public final class ThreadLocalFlagProvider implements FlagValueSupplier {
    public static final ThreadLocalFlagProvider INSTANCE = new ThreadLocalFlagProvider();

    @Override
    public final Object supply() {
        // Static read kept for its class initialisation side effect.
        List flags = FlagRegistry.flags;
        // Throws ClassCastException if consentFlags supplies anything other than a
        // ConsentFlagReader.
        return ((ConsentFlagReader) FlagProviders.consentFlags.get()).readValue();
    }
}
