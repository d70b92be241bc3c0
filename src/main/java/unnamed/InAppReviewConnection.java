/*
 * Holds the state for a binding to the in-app review service named in serviceName: context,
 * listener, bind intent, pending requests, error listeners, a reference count and a binder death
 * handler. getHandler lazily creates one background HandlerThread per service name and shares it
 * across all instances through the static map. failPendingRequests, under the instance lock,
 * notifies each registered error callback with a RemoteException and clears the set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connection to the in-app review service.
 */
public final class InAppReviewConnection {
    /** Handlers shared by service name. */
    public static final HashMap handlers = new HashMap<>();
    public final ArrayList pendingRequests;
    public final HashSet listeners;
    public final Object lock;
    /**
     * Created with a reference back to this connection.
     */
    public final BinderDeathHandler deathRecipient = new BinderDeathHandler(this);
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final Context context;
    public final InAppListener listener;
    public final String serviceName;
    public final Intent bindIntent;
    public final WeakReference callbackRef;
    /**
     * Unguarded mutable state describing the current binding.
     */
    public boolean bound;
    public IInterface service;
    public ServiceConnection2 connection;

    public InAppReviewConnection(final Context context, final InAppListener listener, final Intent intent) {
        pendingRequests = new ArrayList();
        listeners = new HashSet();
        lock = new Object();
        this.context = context;
        this.listener = listener;
        serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        bindIntent = intent;
        // Starts out referring to null.
        callbackRef = new WeakReference<>((Object)null);
    }

    public final Handler getHandler() {
        // Locks the static map so that concurrent callers for the same service name get a single
        // thread.
        synchronized (handlers) {
            if (!handlers.containsKey(serviceName)) {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND.
                HandlerThread thread = new HandlerThread(this.serviceName, 10);
                thread.start();
                handlers.put(serviceName, new Handler(thread.getLooper()));
            }
            return (Handler)handlers.get(serviceName);
        }
    }

    /**
     * Works on the listeners set only and leaves pendingRequests untouched.
     */
    public final void failPendingRequests() {
        Object lock = this.lock;
        synchronized (lock) {
            Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                ((ErrorCallback)iterator.next()).onError(new RemoteException(String.valueOf(serviceName).concat(" : Binder has died.")));
            }
            // Clearing after the loop means each callback is notified at most once per call.
            listeners.clear();
        }
    }
}
