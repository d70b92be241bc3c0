/*
 * Thin subclass of ConnectionServiceBase with two constructors: one takes a caller's message, the
 * other passes the value returned by a static call.
 */
package unnamed;

public final class ConnectionServiceClient3 extends ConnectionServiceBase implements ConnectionCallbacks {
  public ConnectionServiceClient3() {
    super(com.google.android.gms.internal.connectionservice.h1.A());
  }
  
  public ConnectionServiceClient3(com.google.android.gms.internal.connectionservice.h0 message) {
    super(message);
  }
}
