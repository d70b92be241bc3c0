/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** The screen being opened: name, start, action handle and listener. */
public final class ScreenState {
    private ScreenState() {
    }

    public static final class Builder {
        public String name;
        public TimePoint startTime;
        public ActionHandle handle;
        public ScreenListener listener;
    }
}
