/*
 * Tracker that forwards calls to a delegate that may not exist yet. The volatile delegate holds
 * either a ready Tracker or a DeferredComponent. User properties and events go to a Tracker and
 * are dropped otherwise. Listener registration returns a DeferredRegistration that buffers event
 * names. Property reads and writes are never forwarded and return empty results or do nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeferredAnalyticsProxy implements Tracker {

    /**
     * Each method reads this once into a local, so the type check and the call use the same object
     * even if another thread replaces it.
     */
    public volatile Object delegate;

    @Override
    public void setUserProperty(String str, String str2) {
        Object obj = delegate;
        Tracker tracker = obj instanceof Tracker ? (Tracker) obj : null;
        if (tracker != null) {
            tracker.setUserProperty(str, str2);
        }
    }

    @Override
    public void setProperty(Tracker.Property property) {
    }

    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        Object obj = delegate;
        Tracker tracker = obj instanceof Tracker ? (Tracker) obj : null;
        if (tracker != null) {
            tracker.logEvent(str, str2, bundle);
        }
    }

    @Override
    public void clearProperty(String str) {
    }

    @Override
    public List getProperties(String str) {
        return Collections.emptyList();
    }

    @Override
    public Map<String, Object> getUserProperties(boolean z) {
        return Collections.emptyMap();
    }

    @Override
    public Tracker.Handle registerListener(String str, Tracker.Listener listener) {
        Object obj = delegate;
        if (obj instanceof Tracker) {
            return ((Tracker) obj).registerListener(str, listener);
        }
        // A delegate that is not a Tracker is cast to DeferredComponent; the proxy, name and
        // listener go to whenAvailable inside a VendorDetailBinder, and the proxy is returned at
        // once.
        DeferredComponent deferred = (DeferredComponent) obj;
        final DeferredRegistration proxy = new DeferredRegistration();
        proxy.pendingKeys = new HashSet();
        deferred.whenAvailable(new VendorDetailBinder(proxy, str, listener));
        return proxy;
    }

    @Override
    public int getMaxProperties(String str) {
        return 0;
    }

    public static final class DeferredRegistration implements Tracker.Handle {
        public static final Object NO_DELEGATE = new Object();
        public volatile Tracker.Handle delegate;
        public HashSet pendingKeys;

        @Override
        public final void registerEventNames(Set<String> set) {
            Tracker.Handle handle = delegate;
            if (handle == NO_DELEGATE) {
                return;
            }
            if (handle != null) {
                handle.registerEventNames(set);
                return;
            }
            // While there is no delegate, names collect in pendingKeys under the instance lock;
            // the NO_DELEGATE sentinel discards them instead.
            synchronized (this) {
                pendingKeys.addAll(set);
            }
        }
    }
}
