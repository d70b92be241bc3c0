/*
 * Keeps one process-wide binding to VirtualKeyService and queues work until the binder arrives.
 * getInstance creates the singleton under a class lock, then outside it starts the service in the
 * foreground and binds with the application context. runWhenConnected queues ServiceCallbacks
 * until onServiceConnected drains them with the binder, or posts them to the main-looper handler
 * once connected; awaitSession blocks a thread around that. On disconnect the singleton is cleared
 * and unbound, so the next getInstance binds afresh. ListenerForwarder relays manager events to
 * weakly held listeners through a handler.
 */
package fr.pelderio.sop.vk.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Pair;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.VirtualKeyManager;
import fr.pelderio.sop.vk.internal.cloud.VkLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.ContextRunnable;
import unnamed.ServiceStartChecks;
import unnamed.SynchronizedListener;

public final class VirtualKeyServiceConnection implements ServiceConnection
{

    /**
     * Keys are weak so listeners can be collected; the forwarder value holds its listener only
     * weakly, so the value does not keep the key alive.
     */
    public static final WeakHashMap<VirtualKeyManager.VirtualKeyListener, ListenerForwarder> listeners = new WeakHashMap<>();

    public static VirtualKeyServiceConnection getInstance(Context context)
    {
        // Only the thread that created the instance starts and binds, so concurrent first callers
        // bind once.
        if (VirtualKeyServiceConnection.instance == null)
        {
            boolean create = false;
            synchronized (VirtualKeyServiceConnection.class)
            {
                if (VirtualKeyServiceConnection.instance == null)
                {
                    // Only once.
                    VirtualKeyServiceConnection.instance = new VirtualKeyServiceConnection(context.getApplicationContext().getMainLooper());
                    create = true;
                }
            }

            if (create)
            {
                // Start failures are handled as in VirtualKeyReceiver.startServiceSafely; the bind
                // below is attempted either way.
                try
                {
                    context.startForegroundService(VirtualKeyService.serviceIntent(context));
                }
                catch (Exception e)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) //Traiter l'exception seulement sous Android 12+
                    {
                        if (ServiceStartChecks.isStartNotAllowed(e))
                        {
                            Intent i = VirtualKeyService.serviceIntent(context);
                            i.toString();
                            e.printStackTrace();
                            ConcurrentLinkedQueue<Pair<String, String>> logQueue = VkLog.logQueue;
                            VkLog.Event event = new VkLog.Event();
                            event.name = "SpUnknownEcu";
                            String evt = "ForegroundServiceStartNotAllowedException catched, service cannot be started from action " + i.getAction();
                            event.params.put("evt", evt);
                            event.send();
                        }
                    }
                }
                // Kept so onServiceDisconnected unbinds from the context that bound.
                instance.boundContext = context.getApplicationContext();
                // BIND_AUTO_CREATE lets the bind create the service if it is not running.
                context.getApplicationContext().bindService(VirtualKeyService.serviceIntent(context),
                        instance,
                        Context.BIND_AUTO_CREATE);
            }
        }
        return VirtualKeyServiceConnection.instance;
    }

    public VirtualKeyService.ServiceBinder binder;
    public final ArrayList<ServiceCallback> pendingOnConnect = new ArrayList<>();
    public final ArrayList<ServiceCallback> pendingOnDisconnect = new ArrayList<>();
    public final Handler handler;

    public boolean connected = false;
    private Context boundContext;

    public final void runWhenConnected(ServiceCallback callback)
    {
        synchronized (pendingOnConnect)
        {
            // Checked under the lock onServiceConnected takes, so each callback is either queued
            // before the drain or posted after connected is set.
            if (connected)
            {
                handler.post(() -> {
                    // Re-checked on the handler thread since a disconnect may land between post
                    // and run.
                    if (connected) callback.onServiceBound(binder);
                });
            } else
            {
                pendingOnConnect.add(callback);
            }
        }
    }

    // Blocks until the callback has been notified.
    public final void awaitSession(ServiceCallback callback)
    {
        // Holding the callback's monitor from registration until wait means a notify from another
        // thread cannot arrive before the wait begins.
        synchronized (callback)
        {
            runWhenConnected(new SynchronizedListener(callback));
            boolean waiting = true;
            boolean interrupted = false;
            while (waiting)
            {
                try
                {
                    callback.wait();
                    waiting = false;
                } catch (InterruptedException ie)
                {
                    // The interrupt is remembered and the wait is retried; only a normal
                    // wake-up ends the loop.
                    interrupted = true;
                }
            }
            // Restores the remembered interrupt so callers still see it.
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service)
    {
        // The cast holds only for a binder returned by the in-process service.
        binder = (VirtualKeyService.ServiceBinder) service;
        ArrayList<ServiceCallback> drained;
        synchronized (pendingOnConnect)
        {
            connected = true;
            // Copied and cleared under the lock and run outside it, so callbacks that register
            // more work neither hold the lock nor alter the list being iterated.
            drained = new ArrayList<>(pendingOnConnect);
            pendingOnConnect.clear();
        }
        for (ServiceCallback act : drained)
        {
            act.onServiceBound(binder);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name)
    {
        connected = false;
        synchronized (VirtualKeyServiceConnection.class)
        {
            // Clearing the singleton makes the next getInstance create, start and bind a new
            // connection.
            VirtualKeyServiceConnection.instance = null;
        }
        if (boundContext != null) boundContext.unbindService(this);
        for (ServiceCallback action : pendingOnDisconnect)
        {
            // Disconnect callbacks always get a null binder.
            action.onServiceBound(null);
        }
        pendingOnDisconnect.clear();
    }

    public VirtualKeyServiceConnection(Looper mainLooper)
    {
        // getInstance passes the main looper, so posted callbacks run on the main thread.
        handler = new Handler(mainLooper);
    }

    public static VirtualKeyServiceConnection instance = null;

    public interface ServiceCallback
    {
        void onServiceBound(VirtualKeyService.ServiceBinder binder);
    }

    public static final class ListenerForwarder implements VirtualKeyManager.VirtualKeyListener
    {
        public final Handler handler;
        public final WeakReference<VirtualKeyManager.VirtualKeyListener> listenerRef;

        @Override
        public final void onFetchAllVirtualKeyDone()
        {
            handler.post(new ContextRunnable(this, 9));
        }

        @Override
        public final void onVirtualKeyAdded(final VirtualKey key)
        {
            // Each event is posted and dropped if the listener has been collected by then.
            handler.post(() -> {
                VirtualKeyManager.VirtualKeyListener listener = listenerRef.get();
                if (listener != null) listener.onVirtualKeyAdded(key);
            });
        }

        @Override
        public final void onVirtualKeyRemoved(final VirtualKey key)
        {
            handler.post(() -> {
                VirtualKeyManager.VirtualKeyListener listener = listenerRef.get();
                if (listener != null) listener.onVirtualKeyRemoved(key);
            });
        }


        public ListenerForwarder(VirtualKeyManager.VirtualKeyListener listener, Handler handler)
        {
            this.handler = handler;
            this.listenerRef = new WeakReference<>(listener);
        }
    }
}
