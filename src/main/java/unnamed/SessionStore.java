/*
 * Process-wide static state: a launch time and a shared set of keys.
 */
package unnamed;

import java.util.Date;
import java.util.HashSet;

public final class SessionStore {
    /**
     * Set when the class is first initialised and reassignable, since it is not final.
     */
    public static Date launchTime = new Date();
    public static final HashSet activeKeys = new HashSet();
}
