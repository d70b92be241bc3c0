/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the agent runs in this process, and whether it logs. */
public final class AgentStatus {
    public static final AtomicBoolean started = new AtomicBoolean();
    public static volatile boolean debugEnabled;

    private AgentStatus() {
    }
}
