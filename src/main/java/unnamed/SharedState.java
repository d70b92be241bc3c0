/*
 * Static lock object and a volatile cached Boolean that is absent until assigned.
 */
package unnamed;

import com.google.common.base.Optional;

public final class SharedState {
    
    public static final Object LOCK = new Object();
    
    public static volatile Optional<Boolean> cachedFlag = Optional.absent();
}
