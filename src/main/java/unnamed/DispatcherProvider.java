/*
 * Supplies a new Dispatcher on each get call, so no two callers share an instance.
 */
package unnamed;

public final class DispatcherProvider implements Supplier2 {
  public final ViewFinder source;
  public DispatcherProvider(ViewFinder source) {
    this.source = source;
  }
  @Override public Object get() {
    final Dispatcher result = new Dispatcher();
    return result;
  }
}
