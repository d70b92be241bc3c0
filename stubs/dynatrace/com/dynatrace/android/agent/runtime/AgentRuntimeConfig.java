/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import com.dynatrace.android.agent.conf.AgentMode;
import com.dynatrace.android.agent.conf.InstrumentationFlavor;

/** The agent's settings once validated: application id (raw and URL-encoded), beacon URL and switches. */
public final class AgentRuntimeConfig {
    public final String applicationId;
    public final String encodedApplicationId;
    public final String beaconUrl;
    public final AgentMode agentMode;
    public final boolean certificateValidation;
    public final int graceTime;
    public final int waitTime;
    public final boolean sendEmptyActions;
    public final boolean namePrivacy;
    public final boolean webRequestTiming;
    public final boolean crashReporting;
    public final boolean applicationMonitoring;
    public final String[] includedDomains;
    public final String[] includedHttpsDomains;
    public final boolean hybridApp;
    public final boolean lifecycleMonitoring;
    public final boolean debugLogEnabled;
    public final boolean autoStart;
    public final boolean userOptIn;
    public final boolean startupLoadBalancing;
    public final InstrumentationFlavor instrumentationFlavor;
    public final boolean replayEnabled;

    public AgentRuntimeConfig(String applicationId, String encodedApplicationId, String beaconUrl, AgentMode agentMode,
            boolean certificateValidation, int graceTime, int waitTime, boolean sendEmptyActions, boolean namePrivacy,
            boolean webRequestTiming, boolean crashReporting, boolean applicationMonitoring, String[] includedDomains,
            String[] includedHttpsDomains, boolean hybridApp, boolean lifecycleMonitoring, boolean debugLogEnabled,
            boolean autoStart, boolean userOptIn, boolean startupLoadBalancing, InstrumentationFlavor instrumentationFlavor,
            boolean replayEnabled) {
        this.applicationId = applicationId;
        this.encodedApplicationId = encodedApplicationId;
        this.beaconUrl = beaconUrl;
        this.agentMode = agentMode;
        this.certificateValidation = certificateValidation;
        this.graceTime = graceTime;
        this.waitTime = waitTime;
        this.sendEmptyActions = sendEmptyActions;
        this.namePrivacy = namePrivacy;
        this.webRequestTiming = webRequestTiming;
        this.crashReporting = crashReporting;
        this.applicationMonitoring = applicationMonitoring;
        this.includedDomains = includedDomains;
        this.includedHttpsDomains = includedHttpsDomains;
        this.hybridApp = hybridApp;
        this.lifecycleMonitoring = lifecycleMonitoring;
        this.debugLogEnabled = debugLogEnabled;
        this.autoStart = autoStart;
        this.userOptIn = userOptIn;
        this.startupLoadBalancing = startupLoadBalancing;
        this.instrumentationFlavor = instrumentationFlavor;
        this.replayEnabled = replayEnabled;
    }

    @Override
    public String toString() {
        return "AgentRuntimeConfig{applicationId=" + applicationId + ", beaconUrl=" + beaconUrl + ", mode=" + agentMode
                + ", flavor=" + instrumentationFlavor + ", lifecycleMonitoring=" + lifecycleMonitoring + ", replay=" + replayEnabled + "}";
    }
}
