/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** The action a screen listener reports to. */
public final class ActionRef {
    public final Object value;

    public ActionRef(Object value) {
        this.value = value;
    }
}
