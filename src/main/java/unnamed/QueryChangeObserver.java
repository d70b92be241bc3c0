/*
 * ContentObserver that reacts to a change by clearing the request's cached values and running its
 * invalidation callback while holding request.lock. It then notifies each SettingsListener while
 * synchronized on the request object itself.
 */
package unnamed;

import android.database.ContentObserver;

import java.util.ArrayList;

public final class QueryChangeObserver extends ContentObserver {
    public final QueryRequest request;

    public QueryChangeObserver(QueryRequest request) {
        // With a null Handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.request = request;
    }

    @Override
    public final void onChange(boolean selfChange) {
        QueryRequest request = this.request;
        Object mLock = request.lock;
        synchronized (mLock) {
            request.cachedValues = null;
            request.onInvalidate.run();
        }
        // The first monitor is released before this one is taken, so listeners never run while
        // request.lock is held.
        synchronized (request) {
            for (SettingsListener listener : (ArrayList<SettingsListener>) request.listeners) {
                listener.onContentChanged();
            }
        }
    }
}
