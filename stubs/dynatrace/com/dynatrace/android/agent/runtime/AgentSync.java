/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** The lock the privacy settings change under. */
public final class AgentSync {
    public static final Object lock = new Object();

    private AgentSync() {
    }
}
