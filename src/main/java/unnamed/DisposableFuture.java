/*
 * Adapts a disposable resource to the Future interface, so code that holds only a Future can still
 * release the resource.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

// Future view of a resource: cancelling disposes it, results are never available.
public final class DisposableFuture implements Future<Object> {

  public final DisposableResource disposable;

  public DisposableFuture(DisposableResource disposable) {
    this.disposable = disposable;
  }

  @Override
  public final boolean cancel(boolean z) {
    // Each call disposes again. The flag argument is ignored and the return value is always false.
    this.disposable.dispose();
    return false;
  }

  @Override
  public final Object get() {
    return null;
  }

  @Override
  public final Object get(long j, TimeUnit timeUnit) {
    return null;
  }

  @Override
  public final boolean isCancelled() {
    return false;
  }

  @Override
  public final boolean isDone() {
    // Stays false even after cancel, like isCancelled, so callers that poll these methods never
    // see completion.
    return false;
  }
}
