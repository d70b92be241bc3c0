/*
 * Looks up SSLParameters.setApplicationProtocols by reflection. On runtimes that lack the method,
 * run throws NoSuchMethodException.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

public final class SetApplicationProtocolsAction implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws NoSuchMethodException {
        return SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
    }
}
