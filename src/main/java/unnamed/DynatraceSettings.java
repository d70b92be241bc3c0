/*
 * Holds the monitoring agent's settings as public final fields that are fixed where they are
 * declared, so every instance carries the same values and none can change them after construction.
 */
package unnamed;

import com.dynatrace.android.agent.conf.AgentMode;
import com.dynatrace.android.agent.conf.InstrumentationFlavor;

/**
 * The monitoring agent's build settings, which the application validates at start: the beacon
 * (the monitoring stand-in on this machine), the application id and the agent's switches.
 */
public final class DynatraceSettings {
    public final String beaconUrl = "http://localhost:8765/mbeacon";
    public final String applicationId = "car-companion";
    public final AgentMode agentMode = AgentMode.APP_MON;
    public final InstrumentationFlavor instrumentationFlavor = InstrumentationFlavor.PLAIN;
    public final boolean validateCertificates = true;
    /**
     * graceTime and waitTime are plain ints with no unit stated in this class; waitTime is 120
     * times graceTime (60000 / 500).
     */
    public final int graceTime = 500;
    public final int waitTime = 60000;
    public final boolean sendEmptyActions = false;
    public final boolean namePrivacy = false;
    public final boolean webRequestTiming = true;
    public final boolean crashReporting = true;
    public final boolean applicationMonitoring = true;
    /**
     * Both domain lists are empty arrays rather than null, so a reader can loop over them without
     * a null check.
     */
    public final String[] includedDomains = new String[0];
    public final String[] includedHttpsDomains = new String[0];
    public final boolean hybridApp = false;
    public final boolean activityMonitoring = true;
    public final boolean debugLogging = false;
    public final boolean autoStart = true;
    public final boolean userOptIn = true;
    public final boolean startupLoadBalancing = false;
    public final boolean sessionReplay = false;
}
