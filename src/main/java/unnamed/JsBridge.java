/*
 * Exposes three methods to WebView JavaScript that forward to a CordovaExecBridge. exec passes
 * everything straight through. The bridge-mode setter and message retrieval first check the
 * supplied int with validateToken, and on a failed check they do nothing or return null.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class JsBridge
{
    public final CordovaExecBridge bridge;

    public JsBridge( final CordovaExecBridge bridge ) { this.bridge = bridge; }

    @JavascriptInterface
    public String exec( final int forceRetrieve, final String service, final String action, final String callbackId, final String arguments ) throws IllegalAccessException { return bridge.exec( forceRetrieve, service, action, callbackId, arguments ); }

    @JavascriptInterface
    public void setNativeToJsBridgeMode( final int value, final int bridgeMode )
        throws IllegalAccessException
    { if ( bridge.validateToken( value ) ) bridge.messageQueue.setMode( bridgeMode ); }

    @JavascriptInterface
    public String retrieveJsMessages( final int value, final boolean fromOnlineEvent )
        throws IllegalAccessException
    { return bridge.validateToken( value ) ? bridge.messageQueue.retrieve( fromOnlineEvent ) : null; }
}
