/* Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, firebase-config not served): serves the values of the optional classpath resource remote-config-local.properties (key=value); fetch and activate complete at once; only the members the app and its vendored config code call. */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** A set of config values and when they were fetched. */
public class b {
    public final JSONObject b;
    public final long fetchTimeMillis;

    b(JSONObject configs, long fetchTimeMillis) {
        this.b = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public static Builder c() {
        return new Builder();
    }

    /** Builds a set from the values put in a. */
    public static final class Builder {
        public JSONObject a = new JSONObject();

        public b a() throws JSONException {
            return new b(new JSONObject(a.toString()), System.currentTimeMillis());
        }
    }
}
