/*
 * Looks up SSLSocket's public getApplicationProtocol method by reflection, as a privileged action
 * that fails with NoSuchMethodException when it is absent.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLSocket;

public final class ApplicationProtocolMethodAction implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws NoSuchMethodException {
        return SSLSocket.class.getMethod("getApplicationProtocol");
    }
}
