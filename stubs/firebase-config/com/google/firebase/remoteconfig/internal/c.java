/* Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, firebase-config not served): serves the values of the optional classpath resource remote-config-local.properties (key=value); fetch and activate complete at once; only the members the app and its vendored config code call. */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** Where the fetch settings and the last fetch's status and time are kept; writes hold the lock b. */
public class c {
    public final SharedPreferences a;
    public final Object b = new Object();

    public c(SharedPreferences preferences) {
        this.a = preferences;
    }
}
