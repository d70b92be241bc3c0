/*
 * Wraps another reusable resource, delegating reads to it, and defers recycling while locked:
 * recycle only marks the wrapper until unlock runs it. Released wrappers go back to a shared pool
 * created with 20, whose factory makes empty instances.
 */
package unnamed;

public final class PooledResource<Z> implements ReusableResource<Z>, ObjectPools.Poolable {
    public static final ObjectPools.Pool pool = ObjectPools.create(20, new ObjectPools.Factory() {
        @Override
        public final Object create() {
            return new PooledResource();
        }
    });
    public ReusableResource<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;
    public final StateVerifier.DefaultVerifier stateVerifier = new StateVerifier.DefaultVerifier();

    public final synchronized void unlock() {
        stateVerifier.verify();
        // Unlocking twice throws. A recycle that was requested while the wrapper was locked runs
        // now.
        if (isLocked) {
            isLocked = false;
            if (isRecycled) {
                recycle();
                return;
            }
            return;
        }
        throw new IllegalStateException("Already unlocked");
    }

    @Override
    public final synchronized void recycle() {
        stateVerifier.verify();
        isRecycled = true;
        // Only here is the inner resource recycled and dropped, so a wrapper returned to the pool
        // holds no reference when it is handed out again.
        if (!isLocked) {
            resource.recycle();
            resource = null;
            pool.release(this);
        }
    }

    @Override
    public final Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public final StateVerifier.DefaultVerifier getPoolState() {
        return stateVerifier;
    }

    @Override
    public final Z get() {
        return resource.get();
    }

    @Override
    public final int getSize() {
        return resource.getSize();
    }
}
