/* Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, firebase-config not served): serves the values of the optional classpath resource remote-config-local.properties (key=value); fetch and activate complete at once; only the members the app and its vendored config code call. */
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

/** Fetches values; holds the fetch metadata and the headers sent with a fetch. */
public class ConfigFetchHandler {
    /** The default minimum interval between two fetches, in seconds (12 hours). */
    public static final long i = 43200L;

    public final c g;
    public final Map<String, String> h;

    public ConfigFetchHandler(c metadata, Map<String, String> headers) {
        this.g = metadata;
        this.h = headers;
    }

    /** Why a fetch is made. */
    public enum FetchType {
        BASE("BASE");

        private final String value;

        FetchType(String value) {
            this.value = value;
        }

        /** The header value of this fetch type. */
        public String f() {
            return value;
        }
    }
}
