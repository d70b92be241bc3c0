/*
 * Single-method function type that turns an input into a CacheSource and may throw interruption or
 * execution failures.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

@FunctionalInterface
public interface ThrowingFunction<I, O> {
    CacheSource<O> apply(I input) throws InterruptedException, ExecutionException;
}
