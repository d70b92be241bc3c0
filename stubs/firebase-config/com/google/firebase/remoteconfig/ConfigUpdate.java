/* Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, firebase-config not served): serves the values of the optional classpath resource remote-config-local.properties (key=value); fetch and activate complete at once; only the members the app and its vendored config code call. */
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Set;

/** The keys whose values changed. */
public final class ConfigUpdate {
    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = Collections.unmodifiableSet(updatedKeys);
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
