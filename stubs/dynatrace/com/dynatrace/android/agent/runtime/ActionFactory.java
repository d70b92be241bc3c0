/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** Makes the actions of one monitor. */
public final class ActionFactory {
    public TracedAction create(String name) {
        return new TracedAction(name);
    }
}
