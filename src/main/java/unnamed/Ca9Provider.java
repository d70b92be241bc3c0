/*
 * Provider whose get builds a new CountdownTimerHolder on every call, with one shared provider
 * kept in SingletonHolder.
 */
package unnamed;

public final class Ca9Provider implements Provider4 {
    public static final class SingletonHolder {
        public static final Ca9Provider instance
        = new Ca9Provider();
    }

    @Override
    public final Object get() {
        return new CountdownTimerHolder();
    }
}
