/*
 * Accepts requests, ties each one to this queue with a rising sequence number, and keeps it in
 * currentRequests so it can be cancelled. Each request then goes to cacheQueue or networkQueue
 * depending on shouldCache. Both are priority queues, so whatever drains them takes requests in
 * Request ordering rather than arrival order. currentRequests and finishedListeners are guarded by
 * synchronizing on themselves, while the queues and the counter are concurrent on their own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final HashSet currentRequests;
    public final PriorityBlockingQueue<Request<?>> cacheQueue;
    public com.android.volley.b cacheDispatcher;
    public final ArrayList finishedListeners;
    public final PriorityBlockingQueue<Request<?>> networkQueue;
    public final com.android.volley.a_2 network;
    public final RequestCacheStore cache;
    public final com.android.volley.c[] networkDispatchers;
    public final ResultDelivery delivery;
    public final ArrayList waitingRequests;
    public final AtomicInteger sequenceGenerator;

    /**
     * Results go through a MainThreadDelivery bound to the main looper. networkDispatchers starts
     * as four empty slots and cacheDispatcher stays null here.
     */
    public RequestQueue(HttpRequestNetwork network, DiskCacheStore cache) {
        MainThreadDelivery delivery = new MainThreadDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.waitingRequests = new ArrayList();
        this.finishedListeners = new ArrayList();
        this.network = network;
        this.cache = cache;
        this.networkDispatchers = new com.android.volley.c[4];
        this.delivery = delivery;
    }

    /**
     * The queue link and sequence number are set before the request is enqueued. incrementAndGet
     * makes the first request number 1. Listeners are notified with 0 at add time.
     */
    public final void add(Request request) {
        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        request.setSequence(this.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        this.notifyRequestFinished(request, 0);
        if (!request.shouldCache()) {
            this.networkQueue.add(request);
            return;
        }
        this.cacheQueue.add(request);
    }

    /**
     * Marks every tracked request the filter accepts as cancelled without removing it from the
     * set. Holding the lock stops add from changing the set during iteration.
     */
    public final void cancelAll(RequestQueue.RequestFilter requestFilter) {
        synchronized (this.currentRequests) {
            Iterator iterator = this.currentRequests.iterator();
            while (iterator.hasNext()) {
                Request request = (Request) iterator.next();
                if (requestFilter.apply(request)) {
                    request.cancel();
                }
            }
        }
    }

    /**
     * Calls each registered listener with no arguments, so neither the request nor n reaches them.
     */
    public final void notifyRequestFinished(Request<?> request, int n) {
        synchronized (this.finishedListeners) {
            Iterator iterator = this.finishedListeners.iterator();
            while (iterator.hasNext()) {
                ((RequestFinishedListener) iterator.next()).onRequestFinished();
            }
        }
    }

    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    @Deprecated
    public interface RequestFinishedCallback<T> {
        void onRequestFinished();
    }

    public interface RequestFinishedListener {
        void onRequestFinished();
    }

}
