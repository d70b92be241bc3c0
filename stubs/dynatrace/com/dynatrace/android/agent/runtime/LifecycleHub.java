/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** Holds the activity monitor once the agent has started. */
public final class LifecycleHub {
    public volatile ActivityMonitor monitor;
}
