/*
 * Provider whose get returns a new ErrorConverter2 on each call; Companion holds one shared
 * instance.
 */
package unnamed;

public final class ErrorConverterFactory implements javax.inject.Provider<Object> {

    public static final class Companion {
        public static final ErrorConverterFactory INSTANCE = new ErrorConverterFactory();
    }

    @Override
    public final Object get() {
        return new ErrorConverter2();
    }
}
