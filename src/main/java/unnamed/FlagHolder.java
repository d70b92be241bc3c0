/*
 * Process-wide static flags: an atomic initialization marker and a plain enabled switch.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static boolean enabled;
}
