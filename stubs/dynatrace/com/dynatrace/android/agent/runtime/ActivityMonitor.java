/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the application's activities: the first one resumed closes the pending start-up screen,
 * and each resumed activity is registered as a screen under its class name.
 */
public final class ActivityMonitor {
    public final Application application;
    public final ActionTracing tracing = new ActionTracing();
    public volatile ScreenState.Builder pending;
    public volatile String currentScreen;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentScreen = activity.getClass().getSimpleName();
            pending = null;
            TracedAction action = tracing.factory.create(currentScreen);
            AgentComponents.screenRegistry.register(new ScreenListener(currentScreen, new ActionHandle(action), ActivityMonitor.this));
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public ActivityMonitor(Application application) {
        this.application = application;
    }
}
