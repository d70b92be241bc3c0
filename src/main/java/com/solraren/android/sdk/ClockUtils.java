/*
 * Instance wrappers over System wall-clock time and identity hashing.
 */
package com.solraren.android.sdk;

public class ClockUtils {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public int identityHash(Object o) {
        return System.identityHashCode(o);
    }
}
