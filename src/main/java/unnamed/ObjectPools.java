package unnamed;

import android.util.Log;

public final class ObjectPools {

  /** Prepare an object before returning it to the pool. */
  public interface Resetter<T> {

    /** Prepare an object before returning it to the pool. */
    void reset(T element);
  }

  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
      };

  /** Create a new pool that falls back to the factory when it is empty. */
  public static <T> FactoryPool<T> create(int maxPoolSize, Factory<T> factory) {
    // The raw type lets the single no-op resetter serve every T. Released objects come back
    // unchanged.
    Resetter resetter = NO_OP_RESETTER;
    return new FactoryPool<T>(new LockedPool<T>(maxPoolSize), factory, resetter);
  }

  public static final class FactoryPool<T> implements InstancePool<T> {
    public final InstancePool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(
        LockedPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public final T acquire() {
      // An empty pool gives null, and the factory then makes a new object.
      T instance = pool.acquire();
      if (instance == null) {
        instance = factory.create();
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("FactoryPools" , 2)) {
          instance.getClass().toString();
        }
      }
      // Clears the released flag before handing the object out, so the flag shows that a caller
      // owns it again.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getPoolState().isReleased = false;
      }
      return instance;
    }

    @Override
    public final boolean release(T instance) {
      // The flag is set and the object reset even if pool.release then returns false.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getPoolState().isReleased = true;
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /** A factory used to instantiate objects owned by the pool. */
  public interface Factory<T> {
    T create();
  }

  /** The {@link Poolable} interface marks pool-managed classes. */
  public interface Poolable {

    /** Returns the state whose flag marks the object as released to the pool. */
    PoolStateVerifier.State getPoolState();
  }
}
