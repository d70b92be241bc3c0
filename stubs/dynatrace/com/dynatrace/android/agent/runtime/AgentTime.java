/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** The agent's clock. */
public final class AgentTime {
    public static final AgentTime DEFAULT = new AgentTime();

    public long current() {
        return System.currentTimeMillis();
    }
}
