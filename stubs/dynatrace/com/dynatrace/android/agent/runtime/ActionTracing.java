/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** Starts actions; a monitor's tracing hands out its action factory. */
public final class ActionTracing {
    public final ActionFactory factory = new ActionFactory();

    /** The action, started at the given moment. */
    public static TracedAction start(TimePoint start, TracedAction action) {
        action.start = start;
        return action;
    }
}
