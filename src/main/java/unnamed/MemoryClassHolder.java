/*
 * Holds a Class reference to the platform's libcore.io.Memory, resolved when this holder is
 * initialized.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryClassHolder {
    public static final Class<?> memoryClass = Memory.class;
}
