/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import java.util.concurrent.CopyOnWriteArrayList;

/** A user action being timed: its name, start, timeout and the screens waiting for it. */
public final class TracedAction {
    public final String name;
    public TimePoint start;
    public int timeout;
    public final CopyOnWriteArrayList<ScreenListener> listeners = new CopyOnWriteArrayList<>();

    public TracedAction(String name) {
        this.name = name;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void addListener(ScreenListener listener) {
        listeners.add(listener);
    }
}
