/*
 * Immutable holder for a service name, a callback id and a keep-callback flag; the only
 * constructor leaves callbackContext null.
 */
package unnamed;

public final class CordovaRequest {
    public final String callbackId;
    public final org.apache.cordova.b callbackContext;
    public final boolean keepCallback;
    public final String serviceName;

    public CordovaRequest(String serviceName, String callbackId, boolean keepCallback) {
        this.serviceName = serviceName;
        this.callbackId = callbackId;
        this.keepCallback = keepCallback;
        this.callbackContext = null;
    }
}
