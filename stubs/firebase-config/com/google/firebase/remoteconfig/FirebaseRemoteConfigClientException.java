/* Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, firebase-config not served): serves the values of the optional classpath resource remote-config-local.properties (key=value); fetch and activate complete at once; only the members the app and its vendored config code call. */
package com.google.firebase.remoteconfig;

/** A failure on this side: the values could not be read or sent for. */
public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause, Code.UNKNOWN);
    }
}
