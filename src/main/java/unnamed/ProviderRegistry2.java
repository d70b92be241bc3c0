/*
 * Keeps stream openers keyed by their names in a concurrent map. A default registry holds two
 * openers.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ProviderRegistry2 {

    public static final ProviderRegistry2 DEFAULT_INSTANCE;
    public final ConcurrentHashMap factories = new ConcurrentHashMap();

    static {
        DEFAULT_INSTANCE = new ProviderRegistry2(new StreamOpeners.DefaultOpener(), StreamOpeners.SharedOpener.INSTANCE);
    }

    public ProviderRegistry2(StreamOpener... openers) {
        for (StreamOpener opener : openers) {
            // A later opener with the same name replaces an earlier one, and a null name makes put
            // throw a NullPointerException.
            factories.put(opener.getName(), opener);
        }
    }
}
