/*
 * RxJava consumer that takes an error value, casts it to Throwable and does nothing further with
 * it.
 */
package unnamed;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
  @Override // unnamed.Consumer2
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
  }
}
