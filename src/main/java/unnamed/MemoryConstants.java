package unnamed;

import libcore.io.Memory;

/**
 * ZERO is assigned in the static block rather than inline, so it is no compile-time constant and
 * reading it initialises this class.
 */
public final class MemoryConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Referencing the class makes initialisation depend on libcore's Memory being present.
        Class<Memory> memoryClass = Memory.class;
    }
}
