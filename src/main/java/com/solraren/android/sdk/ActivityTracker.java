package com.solraren.android.sdk;

import android.app.Activity;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityTracker {

    /**
     * Tracks the views of the attached activity.
     */
    public final ViewTracker viewTracker;

    /**
     * Registers the windows of the attached activities.
     */
    public final WindowCallbacks.Registry windowWatcher;

    /**
     * Weakly referenced listeners handed to the view tracker.
     */
    public List<WeakReference<ViewTrackingListener>> listeners = new ArrayList<>();

    public ActivityTracker() {
        this.windowWatcher = new WindowCallbacks.Registry();
        this.viewTracker = new ViewTracker(windowWatcher);
    }

    public void attach(Activity activity) {
        // Link existing listeners to viewTracker
        viewTracker.setListeners(listeners);
        viewTracker.attach(activity);

        // Start observing activity views
        Window window = activity.getWindow();
        if (window != null) {
            windowWatcher.register(window, WindowCallbacks.DEFAULT);
        }
    }

    public void detach(Activity activity) {
        // remove existing listeners to viewTracker
        viewTracker.setListeners(new ArrayList<WeakReference<ViewTrackingListener>>());
        viewTracker.detach(activity);

        // Stop observing activity views
        Window window = activity.getWindow();
        if (window != null) {
            windowWatcher.unregister(window);
        }
    }

    public void addListener(ViewTrackingListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(ViewTrackingListener listener) {
        Iterator<WeakReference<ViewTrackingListener>> iterator = listeners.iterator();
        while(iterator.hasNext()) {
            WeakReference<ViewTrackingListener> reference = iterator.next();
            if(listener.equals(reference.get())) {
                iterator.remove();
            }
        }
    }
}
