/*
 * Provider returning a new ProvidedObject on each get call. InstanceHolder holds one shared
 * factory, created when the holder class is first used.
 */
package unnamed;

public final class ProvidedObjectFactory implements Provider2 {

    @Override
    public final Object get() {
        return new ProvidedObject();
    }

    public static final class InstanceHolder {

        public static final ProvidedObjectFactory INSTANCE = new ProvidedObjectFactory();
    }
}
