/*
 * Looks up the public getApplicationProtocol method of SSLEngine by reflection, wrapped as a
 * privileged action whose run returns the Method or throws NoSuchMethodException.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public final class ApplicationProtocolLookup implements PrivilegedExceptionAction {
  @Override
  public final Object run() throws NoSuchMethodException {
    Class engineClass = SSLEngine.class;
    return engineClass.getMethod("getApplicationProtocol");
  }
}
