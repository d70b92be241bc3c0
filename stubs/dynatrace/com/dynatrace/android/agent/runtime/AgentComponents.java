/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import android.app.Application;

/** The agent's parts that live for the whole process. */
public final class AgentComponents {
    public static final LifecycleHub lifecycleHub = new LifecycleHub();
    public static final ScreenRegistry screenRegistry = new ScreenRegistry();
    /** The configuration session replay was started with, or null. */
    public static volatile AgentRuntimeConfig replayConfig;

    private AgentComponents() {
    }

    /** Session replay records nothing in the stand-in; it keeps the configuration it runs with. */
    public static void startReplay(Application application, AgentRuntimeConfig config) {
        replayConfig = config;
    }
}
