/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** Holds an action for the screen that reports it. */
public final class ActionHandle {
    public final TracedAction action;

    public ActionHandle(TracedAction action) {
        this.action = action;
    }
}
