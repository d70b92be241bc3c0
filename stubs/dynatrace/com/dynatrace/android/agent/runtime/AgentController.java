/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import android.app.Application;
import android.content.Context;

import com.dynatrace.android.agent.conf.b;

/**
 * Starts the agent for the application (settings, preferences and, with lifecycle monitoring, the
 * activity monitor) and applies privacy configurations to the current session.
 */
public final class AgentController {
    public static final AgentController INSTANCE = new AgentController();

    /** The name of the session's first action. */
    public static volatile String sessionTag;
    /** The configuration in force. */
    public static volatile b state = b.b;

    /** A configuration that wins over the one the settings give, or null. */
    public volatile AgentRuntimeConfig overrideConfig;
    public volatile Context activeContext;

    private AgentController() {
    }

    public void start(Application application, AgentRuntimeConfig config) {
        activeContext = application;
        sessionTag = "Loading " + application.getPackageName();
        AgentCore.INSTANCE.init(application, config);
        AgentStatus.debugEnabled = config.debugLogEnabled;
        if (config.lifecycleMonitoring) {
            AgentComponents.lifecycleHub.monitor = new ActivityMonitor(application);
        }
        AgentUtil.instanceCounter.incrementAndGet();
        AgentStatus.started.set(true);
    }

    /** Makes the configuration the one in force for the current session. */
    public static void applyConfiguration(boolean fromUser, b configuration, long time) {
        synchronized (AgentSync.lock) {
            state = configuration;
            com.dynatrace.android.agent.data.a_2.a().j = configuration;
        }
    }
}
