/*
 * Pool contract with acquire and release, plus a factory that creates pools per type.
 */
package unnamed;

public interface ObjectPool<T> {
    T acquire();

    void release();

    interface PoolFactory<T> {

        Class<T> getType();

        ObjectPool<T> create(T data);
    }

}
