/*
 * Holds one shared map that is created empty when the class first initializes; nothing in this
 * class adds entries to it.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class PlayCoreConstants {
    public static final HashMap CONFIG_MAP;

    static {
        new HashSet(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet(Arrays.asList(new String[]{"native", "unity"}));
        CONFIG_MAP = new HashMap();
        new RegistryKey("PlayCoreVersion");
    }
}
