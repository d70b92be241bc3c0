/*
 * Cache that hands out one TrackerHandle per name. Each handle is built from the shared Tracker
 * provider the first time its name is asked for.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class NamedInstanceCache {
    public final HashMap cache = new HashMap();
    public final Provider5<Tracker> provider;

    public NamedInstanceCache(Context context, Provider5<Tracker> provider5) {
        this.provider = provider5;
    }

    /**
     * Synchronized, so two threads asking for the same new name get the same handle and no
     * duplicate is built.
     */
    public final synchronized TrackerHandle getOrCreate(String str) {
        if (!this.cache.containsKey(str)) {
            this.cache.put(str, new TrackerHandle(this.provider, str));
        }
        return (TrackerHandle) this.cache.get(str);
    }
}
