/*
 * Binder-side stub whose two constructors each hand one value to the base class; the no-argument
 * constructor gets that value from a static call, and the other passes the caller's message
 * through.
 */
package unnamed;

public final class ConnectionServiceCallbacksStub extends ConnectionServiceBase
    implements ConnectionCallbacks {
  public ConnectionServiceCallbacksStub() {
    super(com.google.android.gms.internal.connectionservice.s1.A());
  }

  public ConnectionServiceCallbacksStub(
      com.google.android.gms.internal.connectionservice.h0 message) {
    super(message);
  }
}
