/*
 * Supplies a new TyrePressureMapper on each get(). The single factory instance lives in a nested
 * holder class.
 */
package unnamed;

public final class TyrePressureMapperFactory implements Provider2 {

    public static final class SingletonHolder {
        /**
         * The JVM initializes the holder class only on first access, so INSTANCE is created lazily
         * and only once.
         */
        public static final TyrePressureMapperFactory INSTANCE = new TyrePressureMapperFactory();
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new TyrePressureMapper();
    }
}
