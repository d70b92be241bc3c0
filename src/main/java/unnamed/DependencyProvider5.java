/*
 * Provider that builds a fresh config source on every get. Its component registers
 * SessionInterceptor. A nested holder class keeps the shared instance.
 */
package unnamed;

public final class DependencyProvider5 implements Provider2 {

    public static FirebaseConfigSource createProvider() {
        return new FirebaseConfigSource(ComponentBuilder.newBuilder().add(SessionInterceptor.class).build());
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return createProvider();
    }

    public static final class Holder {
        /**
         * The JVM creates this instance the first time Holder is initialised.
         */
        public static final DependencyProvider5 INSTANCE = new DependencyProvider5();
    }
}
