/*
 * Holds a raw map of providers and a shared pool factory whose pools each wrap one fixed object.
 * Such a pool returns that same object from every acquire and does nothing on release.
 */
package unnamed;

import java.util.HashMap;

public final class InstanceRegistry {

    public final HashMap providers = new HashMap<>();

    public static final ObjectPool.PoolFactory<Object> NULL_PROVIDER = new ObjectPool.PoolFactory<Object>() {

        @Override
        public Class<Object> getType() {
            // Calling getType always throws, so create is the only usable method of this factory.
            throw new UnsupportedOperationException("Not implemented");
        }

        @Override
        public ObjectPool<Object> create(Object object) {
            return new ObjectHolder(object);
        }
    };

    public static final class ObjectHolder implements ObjectPool<Object> {

        public final Object instance;

        public ObjectHolder(Object instance) {
            this.instance = instance;
        }

        @Override
        public Object acquire() {
            return instance;
        }

        @Override
        public void release() {}

    }
}
